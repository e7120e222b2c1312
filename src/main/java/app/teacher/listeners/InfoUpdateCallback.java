/*
 * Handles the profile-update response. On code 200 it saves the returned name and head icon to
 * SharedPrefs and closes the activity; otherwise it shows the server message.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.TeacherInfoActivity;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.util.AppLog;
import app.util.SharedPrefs;

@SuppressWarnings("ALL")
public class InfoUpdateCallback implements SuccessCallback {

    public final TeacherInfoActivity activity;

    public InfoUpdateCallback(TeacherInfoActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(String result) {
        // Every exception, including malformed JSON or a missing code, is caught and printed, and
        // the activity stays open.
        try {
            AppLog.logTagged("TAG", (Object) (result + "修改信息成功数据"));
            JSONObject jsonObject = JSON.parseObject(result);
            if (jsonObject.getInteger("code") == 200) {
                // 再次存入信息
                JSONObject dataObj = jsonObject.getJSONObject("data");
                String headIcon = dataObj.getString("headIcon");
                String name = dataObj.getString("name");
                // Stored before finish() so the saved values are in place when the screen closes.
                SharedPrefs.putString2("teacherName", name);
                SharedPrefs.putString2("headIcon", headIcon);
                activity.finish();
            } else {
                MessageDialogs.showLong(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
