/*
 * First step of Facebook sign-in for LoginWayActivity: when the SDK reports a successful login, it
 * asks the Graph API for the user's own profile with the granted access token and hands the reply
 * to LoginFacebookProfileCallback, which stores the profile and sends the app's login check.
 */
package app.ui.listener;

import common.util.AlertUtil;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;

import com.example.ins.ui.activity.LoginWayActivity;
import com.facebook.login.LoginResult;

public class LoginFacebookCallback implements FacebookCallback {

    public final LoginWayActivity activity;

    public LoginFacebookCallback(LoginWayActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel and error end silently, with no message.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }

    @Override
    public void onSuccess(Object response) {
        // The raw FacebookCallback type delivers Object, so the result is cast; any other type
        // would throw ClassCastException.
        LoginResult loginResult = (LoginResult) response;
        // picture must stay in the field list below; LoginFacebookProfileCallback reads it with
        // getJSONObject and sends no login request without it.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new LoginFacebookProfileCallback(this, loginResult));
        // parameters that is needed from facebook call...
        request.setParameters(AlertUtil.createParams("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"));
        // executeAsync returns at once; the profile arrives later in onCompleted.
        request.executeAsync();
    }
}
