/*
 * Shows a teacher's profile from a server response. After the progress dialog is dismissed and the
 * response is logged, a code of "200" fills the avatar, name, gender icons and text fields, and
 * any other code shows the response's msg in a long toast.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.bumptech.glide.Glide;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TeacherDetailActivity;

public class TeacherDetailCallback implements SuccessCallback {

    public final TeacherDetailActivity activity;

    public TeacherDetailCallback(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        TeacherDetailActivity.getProgressDialog(activity).dismiss();
        AppLog.logTagged("TAG", (Object) (response + "返回老师信息"));
        JSONObject jsonObject = JSON.parseObject(response);
        String code = jsonObject.getString("code");
        // The code is compared as a string; getString turns a numeric 200 into "200", so a number
        // and text both match.
        if (code.equals("200")) {
            JSONObject data = jsonObject.getJSONObject("data");
            String tid = data.getString("tid");// 老师id
            // tid, headIcon and name are stored on the activity. headIcon and name are then read
            // back through its getters to fill the avatar and name views, and the other fields go
            // straight to their text views without being kept.
            TeacherDetailActivity.setTid(activity, tid);
            String headIcon = data.getString("headIcon"); // 头像地址
            TeacherDetailActivity.setHeadIcon(activity, headIcon);
            String name = data.getString("name");
            TeacherDetailActivity.setName(activity, name);
            String gender = data.getString("gender"); // 性别
            String teachFrom = data.getString("teachFrom"); // 国别
            String degree = data.getString("degree");   // 是否学位
            String school = data.getString("school");   // 毕业院校
            String language = data.getString("language");  // 母语
            String otherLanguage = data.getString("otherLanguage"); // 外语
            String socialHomePage = data.getString("socialHomePage"); //个人主页
            String selfIntroduction = data.getString("selfIntroduction"); //自我介绍


            //加载头像
            Glide.with(activity)
                    .load(TeacherDetailActivity.getHeadIcon(activity))
                    .apply(TeacherDetailActivity.REQUEST_OPTIONS)
                    .into(activity.mCircleImageTeacher);
            activity.mTvName.setText(TeacherDetailActivity.getName(activity));
            //加载性别 1男，2女
            if (gender.equals("1")) {
                activity.mImageGenderMan.setVisibility(View.VISIBLE);
                activity.mImageGenderWoman.setVisibility(View.GONE);
            } else if (gender.equals("2")) {
                activity.mImageGenderMan.setVisibility(View.GONE);
                activity.mImageGenderWoman.setVisibility(View.VISIBLE);
            } else {
                // Any value other than "1" or "2" hides both icons.
                activity.mImageGenderMan.setVisibility(View.GONE);
                activity.mImageGenderWoman.setVisibility(View.GONE);
            }
            activity.mTvFrom.setText(teachFrom);
            activity.mTvDegree.setText(degree);
            activity.mTvGraduateSchool.setText(school);
            activity.mTvMotherTongue.setText(language);
            activity.mTvOtherLanguage.setText(otherLanguage);
            activity.mWebHomePage.setText(socialHomePage);
            activity.mTvSelfIntroduction.setText(selfIntroduction);
        } else {
            // On this path the dialog is already dismissed, so the screen is left with no profile
            // filled and shows only the toast.
            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
        }

    }

}
