/*
 * Handles the login response for a social sign-in. On code "200" it builds the Authorization
 * value, saves the user's fields and id sets to shared preferences, records the login time, opens
 * HomeActivity and finishes the login screen. On any other code it dismisses the loading dialog
 * and shows the server message as a long toast. An exception thrown before a dismiss call leaves
 * the dialog showing.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.HomeActivity;
import com.example.ins.ui.activity.LoginWayActivity;

import java.util.HashSet;
import java.util.Set;

public class LoginCallback implements SuccessCallback {

	public final LoginWayActivity activity;

	/**
	 * The sign-in channel from the caller, saved as-is under the social key.
	 */
	public final String social;

	public LoginCallback(LoginWayActivity activity, String social) {
		this.activity = activity;
		this.social = social;
	}

	@Override
	public void onSuccess(String data)
	{
		try {
			AppLog.logTagged("TAG", (Object) "登录数据");
			JSONObject jsonObject = JSON.parseObject(data);
			String code = jsonObject.getString("code");
			// The code is compared as a string; getString turns a numeric 200 into "200", so it
			// matches as well.
			if(code.equals("200"))
			{
				// Called first, before any user data is read or saved.
				LoginWayActivity.fetchFirebaseTokenFor(this.activity);

				// 获取数据
				JSONObject dataObject = jsonObject.getJSONObject("data");
				String access_token = dataObject.getString("access_token");
				String token_type = dataObject.getString("token_type");
				// Example: token_type "Bearer" and access_token "abc" give "Bearer abc".
				String authorization = token_type+" "+access_token;
				SharedPrefs.putString2("Authorization", authorization);
				// 用户信息
				JSONObject user = dataObject.getJSONObject("user");
				String actType = user.getString("actType");
				String userName = user.getString("userName");
				String headIcon = user.getString("headIcon");
				String id = user.getString("userId");
				SharedPrefs.putString2("username", userName);
				SharedPrefs.putString2("userId", id);
				SharedPrefs.putString2("userHeader", headIcon);
				SharedPrefs.putString2("social", this.social);
				SharedPrefs.putString2("actType", actType);

				// 用户种类id
				JSONArray categoryIds = user.getJSONArray("categoryIds");
				// Collecting into a set stores duplicate ids such as ["3","3"] only once.
				Set<String> categoryIdSet = new HashSet<>();
				for (int i=0; i<categoryIds.size(); i++)
				{
					String categoryId = categoryIds.getString(i);
					categoryIdSet.add(categoryId);
				}
				SharedPrefs.putStringSet2("labelIds", categoryIdSet);

				JSONArray tids = user.getJSONArray("tids");
				Set<String> tidSet = new HashSet<>();
				for (int i=0; i<tids.size(); i++)
				{
					String tid = tids.getString(i);
					tidSet.add(tid);
				}
				SharedPrefs.putStringSet2("tids", tidSet);
				// 用户绑定的选中的内容id
				JSONArray topicIds = user.getJSONArray("topicIds");
				Set<String> topicIdSet = new HashSet<>();
				// When topicIds is absent, no topicIds entry is written.
				if(topicIds != null)
				{
					for (int i=0; i<topicIds.size(); i++)
					{
						String topicId = topicIds.getString(i);
						topicIdSet.add(topicId);
					}
					SharedPrefs.putStringSet2("topicIds", topicIdSet);
				}

				JSONObject object2 = user.getJSONObject("userAbilityQuery");
				String levelStatus = "";
				if(object2 != null)
				{
					levelStatus = object2.getString("levelStatus");
				}
				// Without userAbilityQuery, levelStatus is saved as an empty string.
				SharedPrefs.putString2("levelStatus", levelStatus);

				// 保存登录时间
				long l = System.currentTimeMillis();
				// The login time is stored as milliseconds in string form.
				SharedPrefs.putString2("current_time", l+"");
				LoginWayActivity.getLoadingDialog(this.activity).dismiss();
				activity.startActivity(new Intent(this.activity, HomeActivity.class));
				// Finishing after starting HomeActivity takes the login screen off the back stack.
				activity.finish();
			}
			else
			{
				LoginWayActivity.getLoadingDialog(this.activity).dismiss();
				Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
