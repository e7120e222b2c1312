/*
 * Entry screen that starts sign-up or login through Facebook or Google. A click first posts a
 * client-credentials OAuth token request and then launches the chosen provider's login. Google's
 * result returns under request code 1 and is checked against the server through checkLogin. Every
 * other result is forwarded to the Facebook CallbackManager, whose outcome reaches the
 * FacebookLoginCallback registered in onCreate. Static accessors expose the profile fields, the
 * login check and the push-id steps to code outside the class.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.net.ApiRequest;
import app.ui.listener.AccountCheckCallback;
import app.ui.listener.FacebookLoginCallback;
import app.ui.listener.OauthResultCallback;
import app.ui.listener.PushTokenCallback;
import app.ui.listener.RegisterWayEmptyCallback;
import app.util.AppLog;

import com.facebook.CallbackManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import widget.compat.statusbar.StatusBarUtils;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GoogleClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.iid.FirebaseInstanceId;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public class RegisterWayActivity extends BaseActivity {
    /**
     * Static, so all instances share it and each onCreate replaces it; onActivityResult forwards
     * to whichever manager was created last.
     */
    public static CallbackManager callbackManager;
    public AppCompatImageView mImagBg;
    /**
     * Filled from the Google account or through the setters; they stay "" until then.
     */
    public String avatarPath = "";
    public String displayName = "";
    public String email = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before any login starts and before onActivityResult forwards a
        // result to it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        AppUtils.loadImage(RegisterWayActivity.this, mImagBg,
                R.drawable.img_home_out);
    }


    // 页面点击事件统一处理
    public void registerWay(View v) {
        // Both branches fire the token request and the provider login back to back; the login does
        // not wait for the token response.
        switch (v.getId()) {
            case R.id.cl_facebook:
                //点击返回的fackbook登录
                requestAccessToken();
                LoginManager loginManager = LoginManager.getInstance();
                // Only the public_profile read permission is requested from Facebook.
                List<String> permissions = Arrays.asList("public_profile");
                loginManager.logInWithReadPermissions(RegisterWayActivity.this, permissions);
                break;
            case R.id.cl_google:
                //点击返回的google登录
                requestAccessToken();
                // Request code 1 here is the one onActivityResult tests for the Google result.
                startGoogleSignIn(RegisterWayActivity.this, GoogleClient.readClientId(), 1);
                break;
        }
    }

    /**
     * Bound to btn_cancel; it just closes the screen.
     */
    public void cancel() {
        finish();
    }

    /**
     * 将access_token认证
     */
    public void requestAccessToken() {
        // With no network only a toast appears. Otherwise a client_credentials grant is posted,
        // and OauthResultCallback receives the response.
        if (!AppUtils.isNetworkAvailable(AppUtils.getApp())) {
            //提示网络未连接
            Toast.makeText(AppUtils.getApp(), AppUtils.getApp().getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
        } else {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("grant_type", "client_credentials");
            params.put("client_id", "android-client");
            params.put("client_secret", "YOUR_CLIENT_SECRET");
            new ApiRequest("oauth/token", params, null, null, null,
                    new OauthResultCallback(this), null, null, null, null, null).post();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the Google sign-in launched by startGoogleSignIn; any other code goes to
        // Facebook's CallbackManager, which dispatches by its own request codes.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the empty
                // catch then leaves the fields unchanged and makes no login check.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String idToken = account.getIdToken();
                String id = account.getId();
                // Only the path part of the photo URL is kept, without scheme or host.
                avatarPath = account.getPhotoUrl().getPath();
                displayName = account.getDisplayName();
                email = account.getEmail();
                AppLog.logTagged("TAG", (Object) (idToken + "返回的idToken" + id + "返回的id"));
                // The ID token is what goes to the server, tagged with "google" as its social
                // source.
                checkLogin(idToken, "google");

            } catch (ApiException e) {
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取 Firebase 实例 id
     */
    public final void registerPush() {
        // The instance id is fetched asynchronously, and PushTokenCallback runs when the task
        // completes.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new PushTokenCallback(this));
    }

    /**
     * 上传推送 id
     *
     * @param id
     */
    public final void initPush(String id) {
        // Posts {"id": id} as a JSON body; the response goes to RegisterWayEmptyCallback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        new ApiRequest("/api/1/user/push/init", params, null, null, null,
                new RegisterWayEmptyCallback(this), null, null, body, null, null).post();
    }

    /**
     * check登录回传
     *
     * @param id
     */
    public final void checkLogin(String id, String supportFormOrigin) {
        // With no network only a toast appears. Otherwise the provider token and its source name
        // are posted, and AccountCheckCallback is built with the same pair.
        if (!AppUtils.isNetworkAvailable(AppUtils.getApp())) {
            //提示网络未连接
            Toast.makeText(AppUtils.getApp(), AppUtils.getApp().getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
        } else {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            params.put("token", id);
            params.put("social", supportFormOrigin);
            new ApiRequest("api/1/login/check", params, null, null, null,
                    new AccountCheckCallback(RegisterWayActivity.this, supportFormOrigin, id),
                    null, null, null, null, null).post();
        }
    }

    /**
     * Asks Google for an ID token for the given client id plus the email scope; the result comes
     * back to this activity under the given code.
     */
    public void startGoogleSignIn(Activity activity, String readClientId, int code) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(readClientId);
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, gso).getSignInIntent(), code);
    }

    /**
     * Static accessors let code outside the class read and set the profile fields and trigger
     * checkLogin, the push-id fetch and the push-id upload.
     */
    public static void setDisplayName(RegisterWayActivity activity, String displayName) {
        activity.displayName = displayName;
    }

    public static String getDisplayName(RegisterWayActivity activity) {
        return activity.displayName;
    }

    public static void setEmail(RegisterWayActivity activity, String email) {
        activity.email = email;
    }

    public static String getEmail(RegisterWayActivity activity) {
        return activity.email;
    }

    public static void setAvatarPath(RegisterWayActivity activity, String avatarPath) {
        activity.avatarPath = avatarPath;
    }

    public static String getAvatarPath(RegisterWayActivity activity) {
        return activity.avatarPath;
    }

    public static void loginWithToken(RegisterWayActivity activity, String token, String social) {
        activity.checkLogin(token, social);
    }

    public static void triggerFetchPushToken(RegisterWayActivity activity) {
        activity.registerPush();
    }

    public static void registerPush(RegisterWayActivity activity, String token) {
        activity.initPush(token);
    }
}
