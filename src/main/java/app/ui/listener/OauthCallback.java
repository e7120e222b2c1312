/*
 * Stores the Authorization value from a token response as token_type, a space and access_token,
 * e.g. "Bearer xyz". There is no code check, the activity passed in is not kept, and parse errors
 * are only printed.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LoginWayActivity;

public class OauthCallback implements SuccessCallback {

	public OauthCallback(LoginWayActivity activity) {
	}

	@Override
	public void onSuccess(String data)
	{
		try {
			AppLog.logTagged("TAG", (Object) "oauth授权数据");
			JSONObject json = JSON.parseObject(data);

			String accessToken = json.getString("access_token");
			String tokenType = json.getString("token_type");
			String authorization = tokenType+" "+accessToken;
			SharedPrefs.putString2("Authorization", authorization);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
