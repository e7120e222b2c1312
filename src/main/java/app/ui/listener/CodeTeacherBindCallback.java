/*
 * Handles the server reply to a teacher-binding request. On code "200" it adds the tid to the
 * activity's teacher ids, stores headIcon through setTeacherCode and name through setTeacherKey,
 * then fills the profile views from the data object. Any other code shows the reply's msg in a
 * long toast. Any exception, such as a missing field, is printed and swallowed, so the screen
 * keeps whatever it showed before.
 */
package app.ui.listener;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.CodeTeacherActivity;

public class CodeTeacherBindCallback implements SuccessCallback {
    public final CodeTeacherActivity activity;

    public CodeTeacherBindCallback(CodeTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            AppLog.logTagged("TAG", response + "绑定教师");
            JSONObject jsonObject = JSON.parseObject(response);
            String code = jsonObject.getString("code");
            // code is compared as a string. If the reply has no code field, fastjson's getString
            // returns null, equals throws, and the catch below absorbs it.
            if (code.equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                String tid = data.getString("tid");
                // The tid is added to the collection returned by getTeacherIds, so ids added by
                // earlier bindings are kept.
                CodeTeacherActivity.getTeacherIds(this.activity).add(tid);
                // The head icon is stored before the Glide load because that load reads it back
                // through getTeacherCode. The name stored next likewise feeds mTvName.
                CodeTeacherActivity.setTeacherCode(this.activity, data.getString("headIcon"));
                CodeTeacherActivity.setTeacherKey(this.activity, data.getString("name"));
                String gender = data.getString("gender");
                String from = data.getString("teachFrom");
                String degree = data.getString("degree");
                String school = data.getString("school");
                String language = data.getString("language");
                String otherLanguage = data.getString("otherLanguage");
                String socialHomePage = data.getString("socialHomePage");
                String selfIntroduction = data.getString("selfIntroduction");
                // 加载图片
                Glide.with(activity).load(CodeTeacherActivity.getTeacherCode(this.activity)).apply(CodeTeacherActivity.imageOptions).into(this.activity.mCircleImageTeacher);
                // 加载名字
                this.activity.mTvName.setText(CodeTeacherActivity.getTeacherKey(this.activity));
                // 加载性别
                if (gender.equals("1")) {
                    // A gender of "1" shows only the man icon, "2" shows only the woman icon, and
                    // any other value hides both. A missing gender throws at the first equals, and
                    // the text fields below are then left unset.
                    this.activity.mImageGenderMan.setVisibility(VISIBLE);
                    this.activity.mImageGenderWoman.setVisibility(GONE);
                } else if (gender.equals("2")) {
                    this.activity.mImageGenderMan.setVisibility(GONE);
                    this.activity.mImageGenderWoman.setVisibility(VISIBLE);
                } else {
                    this.activity.mImageGenderMan.setVisibility(GONE);
                    this.activity.mImageGenderWoman.setVisibility(GONE);
                }
                // 加载基本信息
                this.activity.mTvFrom.setText(from);
                this.activity.mTvDegree.setText(degree);
                this.activity.mTvGraduateSchool.setText(school);
                this.activity.mTvMotherTongue.setText(language);
                this.activity.mTvOtherLanguage.setText(otherLanguage);
                this.activity.mWebHomePage.setText(socialHomePage);
                this.activity.mTvSelfIntroduction.setText(selfIntroduction);
            } else {
                // Non-200 replies show the server's msg field to the user.
                Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Parse and view errors end here. Views set before the failure keep their new values.
            e.printStackTrace();
        }
    }
}
