/*
 * Handles the account login response. On code "200" it saves the authorization value and the
 * user's profile fields to SharedPrefs, closes the loading dialog, opens TeacherHomeActivity and
 * finishes the login screen. Otherwise it closes the dialog and shows the server's msg text.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.TeacherHomeActivity;
import com.example.ins.ui.activity.LoginEmailActivity;

    public class LoginEmailLoginCallback implements SuccessCallback {

        public final LoginEmailActivity activity;

        public LoginEmailLoginCallback(LoginEmailActivity activity) {
            this.activity = activity;
        }

        public void onSuccess(String response) {
            try {
                AppLog.logTagged("TAG", (Object) "登录数据");
                JSONObject result = JSON.parseObject(response);
                // The code is read as a string, so a numeric 200 also matches once fastjson turns
                // it into "200". A missing code throws instead.
                if (result.getString("code").equals("200")) {
                    JSONObject data = result.getJSONObject("data");
                    String token = data.getString("access_token");
                    // Stored as token_type, a space, then access_token: "Bearer" and "abc" give
                    // "Bearer abc".
                    SharedPrefs.putString2("Authorization", data.getString("token_type") + " " + token);
                    JSONObject user = data.getJSONObject("user");
                    String teacherId = user.getString("tid");
                    String name = user.getString("name");
                    String headIcon = user.getString("headIcon");
                    String invCode = user.getString("invCode");
                    String actType = user.getString("actType");
                    SharedPrefs.putString2("teacherId", teacherId);
                    SharedPrefs.putString2("teacherName", name);
                    SharedPrefs.putString2("headIcon", headIcon);
                    SharedPrefs.putString2("invCode", invCode);
                    SharedPrefs.putString2("actType", actType);
                    // The dialog is closed before the new screen starts. finish() then takes the
                    // login screen off the back stack.
                    LoginEmailActivity.getLoadingDialog(this.activity).dismiss();
                    this.activity.startActivity(new Intent(this.activity, TeacherHomeActivity.class));
                    this.activity.finish();
                } else {
                    LoginEmailActivity.getLoadingDialog(this.activity).dismiss();
                    // Duration flag 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this.activity, result.getString("msg"), 1).show();
                }
            } catch (Exception e) {
                // Any exception, such as one from a missing field, is only printed: the dialog
                // then stays up and no navigation happens.
                e.printStackTrace();
            }

        }
    }
