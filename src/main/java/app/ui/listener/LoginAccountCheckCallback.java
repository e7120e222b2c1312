/*
 * Handles the server's check of whether a social-login account exists, reading data.status. "0"
 * opens RegisterInfoActivity with the social type, token and profile values held on
 * LoginWayActivity, then finishes the login screen; "1" logs in through loginWithSocialFor with
 * the same token and social. Any other status leaves the screen as it is.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LoginWayActivity;
import com.example.ins.ui.activity.RegisterInfoActivity;

public class LoginAccountCheckCallback implements SuccessCallback {

	public final LoginWayActivity activity;
	public final String social;
	public final String token;


	public LoginAccountCheckCallback(LoginWayActivity activity, String social, String token) {
		this.activity = activity;
		this.social = social;
		this.token = token;
	}

	@Override
	public void onSuccess(String data)
	{
		// Any failure, such as a body that is not JSON or a missing data or status, is printed and
		// swallowed, so the user stays on the login screen.
		try {
			AppLog.logTagged("TAG", (Object) (data+"账号检测数据"));
			JSONObject jsonObject = JSON.parseObject(data);
			JSONObject dataObject = jsonObject.getJSONObject("data");
			String status = dataObject.getString("status");
			// Status is compared as a string, so a numeric 0 in the JSON also matches.
			if(status.equals("0"))
			{
				// 没有账号
				Intent intent = new Intent(this.activity, RegisterInfoActivity.class);
				intent.putExtra("social", this.social);
				intent.putExtra("token", this.token);
				// These values are set earlier on LoginWayActivity; in the Facebook flow
				// LoginFacebookProfileCallback fills them, and name carries the profile name.
				intent.putExtra("headIcon", LoginWayActivity.getAvatarPath(this.activity));
				intent.putExtra("name", LoginWayActivity.getUserId(this.activity));
				intent.putExtra("email", LoginWayActivity.getUserEmail(this.activity));
				activity.startActivity(intent);
				// Finishing keeps Back from returning to this login screen.
				activity.finish();
			}
			else if(status.equals("1"))
			{
				// 已有账号
				LoginWayActivity.loginWithSocialFor(this.activity, this.token, this.social);
			}
			else if(status.equals("2"))
			{
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
