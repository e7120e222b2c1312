/*
 * Stores the authorization header value from an OAuth token response: it joins token_type and
 * access_token with a space and saves the result in shared preferences under Authorization.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.RegisterWayActivity;

public class OauthResultCallback implements SuccessCallback {
    public OauthResultCallback(RegisterWayActivity registerWayActivity) {
    }

    @Override
    public void onSuccess(String result) {
        try {
            // the response carries the access token, so it is not written to the log
            AppLog.logTagged("TAG", (Object) "oauth授权数据");
            JSONObject resultJsonObject = JSON.parseObject(result);
            String accessToken = resultJsonObject.getString("access_token");
            String tokenType = resultJsonObject.getString("token_type");
            // For token_type "Bearer" and access_token "abc", the stored value is "Bearer abc". A
            // body that fails to parse throws before this line, and nothing is stored.
            SharedPrefs.putString2("Authorization", tokenType + " " + accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
