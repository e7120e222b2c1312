/*
 * Handles the profile-save response. On code 200 it saves the returned user name and head icon to
 * shared preferences and closes the profile screen. Otherwise it shows the server message.
 * Exceptions, including a response without a code, are printed and leave the screen open.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.InfoActivity;

public class SaveProfileCallback implements SuccessCallback {

	public final InfoActivity activity;


	public SaveProfileCallback(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		try {
			AppLog.logTagged("TAG", (Object) (data+"修改信息成功数据"));
			JSONObject jsonObject = JSON.parseObject(data);
			Integer code = jsonObject.getInteger("code");
			if(code == 200)
			{
				JSONObject dataObject = jsonObject.getJSONObject("data");
				String headIcon = dataObject.getString("headIcon");
				String userName = dataObject.getString("userName");
				SharedPrefs.putString2("username", userName);
				SharedPrefs.putString2("userHeader", headIcon);
				activity.finish();
			}
			else
			{
				MessageDialogs.showLong(activity, jsonObject.getString("msg"));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
