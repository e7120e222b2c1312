/*
 * Second step of Facebook sign-in. It receives the Graph profile requested by
 * LoginFacebookCallback and copies name, email and picture URL onto the LoginWayActivity reached
 * through that callback. It then sends the app's login check with the access token and the social
 * type "facebook". The stored values later feed RegisterInfoActivity when
 * LoginAccountCheckCallback finds no account.
 */
package app.ui.listener;

import app.util.AppLog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.example.ins.ui.activity.LoginWayActivity;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    /**
     * Read here only to reach its activity field.
     */
    public final LoginFacebookCallback loginState;
    /**
     * Supplies the access token sent with the login check.
     */
    public final LoginResult loginResult;

    public LoginFacebookProfileCallback(LoginFacebookCallback loginState, LoginResult loginResult) {
        this.loginState = loginState;
        this.loginResult = loginResult;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // A null object means nothing is stored and no login request is sent.
        if (object != null) {
            try {
                String id = object.optString("id");// get facebook id..
                // The name field, not id, is stored through setUserId; optString turns missing
                // fields into empty strings.
                LoginWayActivity.setUserId(loginState.activity, object.optString("name"));// get facebook name..
                String gender = object.optString("gender");// get facebook gender..
                LoginWayActivity.setUserEmail(loginState.activity, object.optString("email"));// get facebook email..


                // A missing picture or data throws JSONException, caught below; name and email
                // stay set, but no login request is sent.
                JSONObject picture = object.getJSONObject("picture");
                JSONObject data = picture.getJSONObject("data");
                // optString gives an empty string when url is absent, so the stored avatar path
                // can be empty.
                LoginWayActivity.setAvatarPath(loginState.activity, data.optString("url")); // get facebook avatar...
                // The token comes from the same LoginResult whose token authorised the Graph
                // request.
                String token = loginResult.getAccessToken().getToken();
                AppLog.logTagged("TAG", (Object) ("facebook的token" + token));
                // 发送登录请求
                LoginWayActivity.checkLoginFor(loginState.activity, token, "facebook");

            } catch (JSONException e) {
                // The exception is only printed; the user sees no message.
                e.printStackTrace();
            }
        }
    }

}
