/*
 * Takes the OAuth token response and stores token_type, a space and access_token under
 * "Authorization" in SharedPrefs. It then calls LoginEmailActivity.loginWithAccount. If parsing
 * throws, the error is printed and loginWithAccount is not called.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LoginEmailActivity;

    public class LoginEmailOauthCallback implements SuccessCallback {

        public final LoginEmailActivity activity;

        public LoginEmailOauthCallback(LoginEmailActivity activity) {
            this.activity = activity;
        }

        public void onSuccess(String response) {
            try {
                AppLog.logTagged("TAG", (Object) "oauth\u6388\u6743\u6570\u636e");
                JSONObject result = JSON.parseObject(response);
                String token = result.getString("access_token");
                token = result.getString("token_type") + " " + token;
                // Written before loginWithAccount, so the new value is already in SharedPrefs when
                // that call starts.
                SharedPrefs.putString2("Authorization", token);
                LoginEmailActivity.loginWithAccount(this.activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
