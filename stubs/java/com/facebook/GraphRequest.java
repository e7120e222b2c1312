// Stand-in for the Facebook Graph API (a sign-in service, not rebuilt): the "me" request answers,
// on the main thread, the profile of the account that a test or the start run signed in as
// (com.facebook.login.LoginManager.profile), or null for any other token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** The stand-in answers the whole profile, whichever fields are asked for. */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Makes no network call; an unknown token gives a null object, and the empty GraphResponse
     * holds no error, as the real one would.
     */
    public void executeAsync() {
        boolean known = accessToken != null && accessToken.getToken().equals(LoginManager.token);
        JSONObject me = known ? LoginManager.profile : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }
}
