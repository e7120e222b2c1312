/*
 * Handles the server's answer to an account check during social sign-up by reading data.status
 * from the JSON body. For "0" it asks the registration-way activity to fetch a push token, then
 * starts the registration-info screen and closes the current screen. That screen receives the
 * social type and token given at construction, plus the avatar path, display name and email the
 * activity holds. Status "1" shows a long toast, and other values change nothing on screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterWayActivity;

public class AccountCheckCallback implements SuccessCallback {
    public final RegisterWayActivity activity;
    public final String social;
    public final String token;

    public AccountCheckCallback(RegisterWayActivity registerWayActivity, String registerType, String token) {
        this.activity = registerWayActivity;
        this.social = registerType;
        this.token = token;
    }

    @Override
    public void onSuccess(String result) {
        try {
            AppLog.logTagged("TAG", (Object) (result + "账号检测数据"));
            JSONObject resultJsonObject = JSON.parseObject(result);
            JSONObject dataJsonObject = resultJsonObject.getJSONObject("data");
            String status = dataJsonObject.getString("status");
            // A body with no data object or no status throws here or on the line above, and the
            // catch only prints the trace, so the screen stays as it was.
            if (status.equals("0")) {
                RegisterWayActivity.triggerFetchPushToken(activity);
                Intent infoIntent = new Intent(activity, RegisterInfoActivity.class);
                infoIntent.putExtra("social", social);
                infoIntent.putExtra("token", token);
                infoIntent.putExtra("headIcon", RegisterWayActivity.getAvatarPath(activity));
                infoIntent.putExtra("name", RegisterWayActivity.getDisplayName(activity));
                infoIntent.putExtra("email", RegisterWayActivity.getEmail(activity));
                activity.startActivity(infoIntent);
                // finish() takes the registration-way screen off the back stack, so Back from the
                // info screen does not return to it.
                activity.finish();
            } else if (status.equals("1")) {
                Toast.makeText(activity, activity.getResources().getString(2131755305), Toast.LENGTH_LONG).show();
            } else if (status.equals("2")) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
