/*
 * Runs the student's social sign-in. A tap on Facebook or Google first asks for an app token and
 * then opens that provider's sign-in. The Google result arrives in onActivityResult and goes to
 * checkLogin, while Facebook results are forwarded to the CallbackManager and reach
 * LoginFacebookCallback. The listener classes in app.ui.listener carry the flow on through the
 * static ...For methods, and they read or fill the avatar, name and email fields kept here.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.net.ApiRequest;
import app.ui.dialog.LoadingDialog;
import app.ui.listener.LoginAccountCheckCallback;
import app.ui.listener.LoginFacebookCallback;
import app.ui.listener.LoginCallback;
import app.ui.listener.LoginTokenCallback;
import app.ui.listener.LoginWayNoopCallback;
import app.ui.listener.OauthCallback;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GoogleClient;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.iid.FirebaseInstanceId;

import common.util.AppUtils;

import java.util.Arrays;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Student sign-in with Facebook or Google: an app token first, then the account check; an
 * existing account signs in (LoginCallback, then Home), a new one goes on to RegisterInfo.
 */
public class LoginWayActivity extends BaseActivity {
    /** Request code of the Google sign-in. */
    public static final int GOOGLE_SIGN_IN = 1;

    /**
     * Collects Facebook's activity results; it must exist before onActivityResult forwards to it,
     * so it is created in onCreate.
     */
    public CallbackManager callbackManager;
    public LoadingDialog loadingDialog;
    /** The social account's avatar, name and email, handed to registration for a new account. */
    public String avatarPath = "";
    /**
     * Filled from the Google account's display name, not from an id.
     */
    public String userId = "";
    public String userEmail = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // Registering here means any Facebook result forwarded by onActivityResult lands in
        // LoginFacebookCallback with this activity.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginFacebookCallback(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog is built with an empty message; loginWithSocialFor is what shows it.
        loadingDialog = new LoadingDialog(this, "", R.style.propress_dialog);
    }

    public void loginWay(View v) {
        switch (v.getId()) {
            case R.id.cl_facebook:
                // The token request and the provider's sign-in start together; the token answer
                // goes to OauthCallback on its own path.
                requestAccessToken();
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                break;
            case R.id.cl_google:
                requestAccessToken();
                // requestIdToken makes the signed-in account carry an ID token, which checkLogin
                // sends as the token; requestEmail makes getEmail return the address kept in
                // userEmail.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(GoogleClient.readClientId()).requestEmail().build();
                startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), GOOGLE_SIGN_IN);
                break;
        }
    }

    public void cancel() {
        finish();
    }

    /** The client-credentials token that the account check is sent with. */
    public void requestAccessToken() {
        // Without a network no token is requested and only a message is shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // A client-credentials grant: the app authenticates as itself, with no user yet.
        params.put("grant_type", "client_credentials");
        params.put("client_id", "android-client");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        new ApiRequest("oauth/token", params, null, null, null, new OauthCallback(this),
                null, null, null, null, null).post();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when the sign-in did not succeed, so the fields
                // below are only overwritten on success.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // A Google account may have no photo; an empty path keeps avatarPath non-null for
                // registration.
                avatarPath = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
                userId = account.getDisplayName();
                userEmail = account.getEmail();
                checkLogin(account.getIdToken(), "google");
            } catch (ApiException e) {
                // A cancelled sign-in leaves the screen as it is.
            }
        } else {
            // Any other result is passed to Facebook's CallbackManager, which is how its login
            // result reaches LoginFacebookCallback.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Whether the social account has a student; LoginAccountCheckCallback goes on from the answer. */
    public void checkLogin(String token, String social) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", token);
        params.put("social", social);
        // LoginAccountCheckCallback is handed social and token as well, so the next step can reuse
        // them without asking again.
        new ApiRequest("api/1/login/check", params, null, null, null,
                new LoginAccountCheckCallback(this, social, token), null, null, null, null, null).post();
    }

    /** Asks for the push token; LoginTokenCallback sends it on with initPushUserFor. */
    public static void fetchFirebaseTokenFor(LoginWayActivity activity) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginTokenCallback(activity));
    }

    /** Registers the push token for the signed-in student. */
    public static void initPushUserFor(LoginWayActivity activity, String token) {
        JSONObject json = new JSONObject();
        // The body is the JSON {"id": token}, sent with an empty parameter map; the answer goes to
        // LoginWayNoopCallback.
        json.put("id", token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        new ApiRequest("/api/1/user/push/init", new WeakHashMap<>(), null, null, null,
                new LoginWayNoopCallback(activity), null, null, body, null, null).post();
    }

    /**
     * Lets the listener classes start the account check again for this activity.
     */
    public static void checkLoginFor(LoginWayActivity activity, String token, String social) {
        activity.checkLogin(token, social);
    }

    /** Signs the existing student in; LoginCallback stores the account and opens Home. */
    public static void loginWithSocialFor(LoginWayActivity activity, String token, String social) {
        // The dialog is shown before the request is posted; nothing in this class dismisses it.
        activity.loadingDialog.show();
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", token);
        params.put("social", social);
        new ApiRequest("api/1/login/social", params, null, null, null,
                new LoginCallback(activity, social), null, null, null, null, null).post();
    }

    /**
     * Static accessors through which the listener classes read and fill this activity's fields.
     */
    public static LoadingDialog getLoadingDialog(LoginWayActivity activity) {
        return activity.loadingDialog;
    }

    public static String getAvatarPath(LoginWayActivity activity) {
        return activity.avatarPath;
    }

    public static void setAvatarPath(LoginWayActivity activity, String avatarPath) {
        activity.avatarPath = avatarPath;
    }

    public static String getUserId(LoginWayActivity activity) {
        return activity.userId;
    }

    public static void setUserId(LoginWayActivity activity, String userId) {
        activity.userId = userId;
    }

    public static String getUserEmail(LoginWayActivity activity) {
        return activity.userEmail;
    }

    public static void setUserEmail(LoginWayActivity activity, String userEmail) {
        activity.userEmail = userEmail;
    }
}
