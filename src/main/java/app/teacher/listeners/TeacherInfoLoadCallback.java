/*
 * Fills the teacher profile screen from a loaded profile response. It dismisses the loading
 * dialog, copies fields from the data object through TeacherInfoActivity's static setters, then
 * writes labels, the avatar and the name into the activity's views. The whole body sits in one try
 * block, so the first exception stops all later updates while values set before it remain. The
 * optional parts mainLanguageCode, spokenLanguageCode and classTools are skipped when absent.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherInfoActivity;
import app.net.callback.SuccessCallback;

@SuppressWarnings("ALL")
public class TeacherInfoLoadCallback implements SuccessCallback {

    public final TeacherInfoActivity activity;

    public TeacherInfoLoadCallback(TeacherInfoActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(String result) {
        try {
            // Dismissed first, so the dialog closes even when parsing below fails.
            TeacherInfoActivity.getLoadingDialog(activity).dismiss();
            // There is no code check, so whatever the data object holds is applied; a missing data
            // object makes the next getString throw NullPointerException, which is caught below.
            JSONObject dataObj = JSON.parseObject(result).getJSONObject("data");
            // 头像
            TeacherInfoActivity.setHeadIcon(activity, dataObj.getString("headIcon"));
            // 名字
            String name = dataObj.getString("name");
            // 生日
            TeacherInfoActivity.setBirthDefault(activity, dataObj.getString("birth"));
            // Gender arrives as a string and must parse as an integer; null or text such as "x"
            // throws, skipping every later step.
            TeacherInfoActivity.setGender(activity, Integer.parseInt(dataObj.getString("gender")));
            // 来自
            TeacherInfoActivity.setTeachFrom(activity, dataObj.getString("teachFrom"));
            // 母语
            JSONObject langObj = dataObj.getJSONObject("mainLanguageCode");
            // Both the stored language code and the displayed native name come from this object.
            if (langObj != null) {
                TeacherInfoActivity.setMainLanguageDefault(activity, langObj.getString("langCode"));
                String langName = langObj.getString("nativeName");
                activity.mTvMotherTongue.setText(langName);
            }
            // 其他语言
            JSONArray languageArray = dataObj.getJSONArray("spokenLanguageCode");
            // Only the first spoken language is used; an empty or missing array leaves the label
            // unchanged.
            if (languageArray != null && languageArray.size() != 0) {
                JSONObject languageObject = languageArray.getJSONObject(0);
                TeacherInfoActivity.setSpokenLanguageDefault(activity, languageObject.getString("langCode"));
                String langName = languageObject.getString("nativeName");
                activity.mTvOtherLanguage.setText(langName);
            }

            JSONObject classObj = dataObj.getJSONObject("classTools");
            // When classTools is missing, the five contact fields are not set at all, so any
            // earlier values are kept.
            if (classObj != null) {
                TeacherInfoActivity.setSkype(activity, classObj.getString("skype"));
                TeacherInfoActivity.setQq(activity, classObj.getString("qq"));
                TeacherInfoActivity.setFacetime(activity, classObj.getString("facetime"));
                TeacherInfoActivity.setWechat(activity, classObj.getString("wechat"));
                TeacherInfoActivity.setHangouts(activity, classObj.getString("hangouts"));
            }
            TeacherInfoActivity.setHomePage(activity, dataObj.getString("socialHomePage"));
            TeacherInfoActivity.setPersonalProfile(activity, dataObj.getString("selfIntroduction"));

            // A null profile leaves the label's current text.
            if (TeacherInfoActivity.getPersonalProfile(activity) != null) {
                activity.mTvPersonal.setText(TeacherInfoActivity.getPersonalProfile(activity));
            }
            //头像
            com.bumptech.glide.Glide.with(activity).load(TeacherInfoActivity.getHeadIcon(activity)).apply(TeacherInfoActivity.imageOptions).into(activity.mHeaderCircle);
            //名字
            activity.mEditName.setText(name);
            // 出生年月
            activity.mTvBirth.setText(TeacherInfoActivity.getBirthDefault(activity));
            // 性别
            if (TeacherInfoActivity.getGender(activity) == 1) {
                // Gender flag 1 shows the male text, 2 the female text, and any other value the
                // secrecy text; for example, 0 gives secrecy.
                activity.mTvGender.setText(activity.getResources().getString(R.string.male));
            } else if (TeacherInfoActivity.getGender(activity) == 2) {
                activity.mTvGender.setText(activity.getResources().getString(R.string.female));
            } else {
                activity.mTvGender.setText(activity.getResources().getString(R.string.secrecy));
            }
            // 教课国籍
            activity.mTvCountry.setText(TeacherInfoActivity.getTeachFromDefault(activity));
            // 主页
            activity.mTvHomePage.setText(TeacherInfoActivity.getHomePage(activity));
        } catch (Exception e) {
            // Any failure above lands here and is only printed; the screen keeps whatever was
            // filled so far.
            e.printStackTrace();
        }
    }
}
