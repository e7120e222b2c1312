/*
 * Fills the teacher detail screen from the server response after closing the progress dialog. On a
 * "200" code it loads the avatar, logs a statistics event and sets the text and gender views from
 * the data object. Any other code shows the server's msg in a long toast.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.example.ins.ui.activity.MyTeacherDetailActivity;

import java.util.HashMap;

public class MyTeacherDetailLoadListener implements SuccessCallback {

    public final MyTeacherDetailActivity activity;

    public MyTeacherDetailLoadListener(MyTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        MyTeacherDetailActivity.getProgressDialog(activity).dismiss();
        JSONObject jo = JSON.parseObject(result);
        // The code is read as text, so a numeric 200 in the JSON still matches "200"; a missing
        // code throws on equals.
        String code = jo.getString("code");
        if (code.equals("200")) {
            JSONObject data = jo.getJSONObject("data");
            String tid = data.getString("tid");
            String headIcon = data.getString("headIcon");
            String name = data.getString("name");
            String gender = data.getString("gender");
            String teachFrom = data.getString("teachFrom");
            String degree = data.getString("degree");
            String school = data.getString("school");
            String language = data.getString("language");
            String otherLanguage = data.getString("otherLanguage");
            String socialHomePage = data.getString("socialHomePage");
            String selfIntroduction = data.getString("selfIntroduction");

            // The avatar URL is loaded through the activity's shared Glide request options into
            // the teacher image view.
            Glide.with(activity).load(headIcon).apply(MyTeacherDetailActivity.imageOptions).into(activity.mCircleImageTeacher);

            //百度统计
            HashMap<String, String> map_in = new HashMap<>();
            map_in.put("id", tid);
            map_in.put("name", name);
            // Records one occurrence of the teacher-detail event in Baidu Mobile Statistics,
            // tagged with the teacher's id and name.
            StatService.onEvent(activity, "teacherDeatil", "教师详情", 1, map_in);

            activity.mTvName.setText(name);
            // Only "1" and "2" change the gender icons; any other value leaves both as they were,
            // and a missing gender throws on equals.
            if (gender.equals("1")) { //男
                activity.mImageGenderMan.setVisibility(View.VISIBLE);
                activity.mImageGenderWoman.setVisibility(View.GONE);
            } else if (gender.equals("2")) { //女
                activity.mImageGenderMan.setVisibility(View.GONE);
                activity.mImageGenderWoman.setVisibility(View.VISIBLE);
            }

            // The text fields take the strings as they come; a missing key gives null, which
            // setText shows as empty.
            activity.mTvFrom.setText(teachFrom);
            activity.mTvDegree.setText(degree);
            activity.mTvGraduateSchool.setText(school);
            activity.mTvMotherTongue.setText(language);
            activity.mTvOtherLanguage.setText(otherLanguage);
            activity.mWebHomePage.setText(socialHomePage);
            activity.mTvSelfIntroduction.setText(selfIntroduction);

        } else {
            Toast.makeText(activity, jo.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
