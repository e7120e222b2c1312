/*
 * Receives the Facebook profile JSON and hands its values to the registration activity. Name and
 * email go in first, then the picture URL, and finally a token login with provider "facebook". It
 * needs the owning login callback (for the activity) and the login result (for the access token).
 */
package app.ui.listener;

import app.util.AppLog;

import com.example.ins.ui.activity.RegisterWayActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback owner;
    public final LoginResult loginResult;

    public FacebookProfileCallback(FacebookLoginCallback owner, LoginResult loginResult) {
        this.owner = owner;
        this.loginResult = loginResult;
    }


    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {

        // A null object means no profile came back, and nothing is done.
        if (object != null) {
            try {
                object.optString("id");
                // optString returns an empty string for missing keys, so absent name or email
                // fields still reach the setters as "".
                String faceBookName = object.optString("name");

                RegisterWayActivity.setDisplayName(owner.activity, faceBookName);

                String faceBookSex = object.optString("gender");

                String email = object.optString("email");

                RegisterWayActivity.setEmail(owner.activity, email);

                // getJSONObject throws JSONException when picture or data is missing. In that case
                // the catch skips the avatar and the token login, while the display name and email
                // have already been set.
                JSONObject picture = object.getJSONObject("picture");
                JSONObject data = picture.getJSONObject("data");
                String faceBookHead = data.optString("url");

                RegisterWayActivity.setAvatarPath(owner.activity, faceBookHead);
                String token = loginResult.getAccessToken().getToken();
                AppLog.logTagged("TAG", (Object) "facebook的token");
                // The token login runs last, after the display name, email and avatar have been
                // stored on the activity.
                RegisterWayActivity.loginWithToken(owner.activity, token, "facebook");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
