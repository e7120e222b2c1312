// Stand-in for Facebook Login (a sign-in service, not rebuilt). It shows no Facebook page: a
// sign-in hands the registered callback, on the main thread, the account that a test or the start
// run set here (token, and the profile that the Graph "me" request answers), or cancels when none
// is set.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

import org.json.JSONObject;

public class LoginManager {
    /** The account's access token, set by a test or the start run; null: the user cancels. */
    public static volatile String token;
    /** The account's Graph "me" fields (id, name, email, picture.data.url, ...). */
    public static volatile JSONObject profile;

    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The CallbackManager is ignored; only the last callback is kept.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String account = token;
        FacebookCallback<LoginResult> to = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                to.onCancel();
            } else {
                to.onSuccess(new LoginResult(new AccessToken(account)));
            }
        });
    }

    /**
     * Keeps token and profile set; the real logOut clears the current access token and profile.
     */
    public void logOut() {
    }
}
