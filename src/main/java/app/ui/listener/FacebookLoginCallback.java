/*
 * Handles the outcome of a Facebook login for the registration screen. On success it builds a
 * Graph API "me" request from the login's access token, asks for a fixed list of profile fields,
 * and runs it asynchronously. FacebookProfileCallback then receives the profile, together with
 * this object (for its activity) and the original login result (for the token).
 */
package app.ui.listener;

import android.os.Bundle;

import common.util.AlertUtil;

import com.example.ins.ui.activity.RegisterWayActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public class FacebookLoginCallback implements FacebookCallback {
    public final RegisterWayActivity activity;

    public FacebookLoginCallback(RegisterWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The SDK callback is declared without a type argument, so the result arrives as Object
        // and is cast to LoginResult.
        LoginResult loginResult = (LoginResult) result;
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new FacebookProfileCallback(this, loginResult));

        // The comma-separated field list is sent as the single "fields" parameter; only fields
        // named here are returned in the profile JSON.
        Bundle parameters = AlertUtil.createParams(
                "fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Errors and cancellations are ignored, so the registration screen gets no signal in either
     * case.
     */
    @Override
    public void onError(FacebookException error) {
    }

    @Override
    public void onCancel() {
    }
}
