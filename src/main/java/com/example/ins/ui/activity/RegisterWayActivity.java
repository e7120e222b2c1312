package com.example.ins.ui.activity;

import a.w.M;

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

import c.k.l;
import c.n.b.b.j.g_2;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GoogleClient;
import com.facebook.login.A;
import com.facebook.login.K;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.iid.FirebaseInstanceId;

import i.D;
import i.N;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Offers Facebook or Google sign-in. Both buttons first request an OAuth token. The Google result
 * is then checked through api/1/login/check.
 */
public class RegisterWayActivity extends BaseActivity {
    /**
     * Static, and replaced on every onCreate. onActivityResult forwards non-Google results to
     * whichever instance is current.
     */
    public static l callbackManager;
    public AppCompatImageView mImagBg;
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
        // Registered in onCreate so the login callback exists before any button can be pressed.
        callbackManager = new com.facebook.internal.l();
        K.a().a(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        g.a.g.a_2.a(this, true);
        M.a(RegisterWayActivity.this, mImagBg,
                R.drawable.img_home_out);
    }


    // 页面点击事件统一处理
    public void registerWay(View v) {
        switch (v.getId()) {
            case R.id.cl_facebook:
                //点击返回的fackbook登录
                requestAccessToken();
                K loginManager = K.a();
                List<String> permissions = Arrays.asList("public_profile");
                loginManager.c(permissions);
                A.c_2 request = loginManager.a(permissions);
                loginManager.a(new K.a_2(RegisterWayActivity.this), request);
                break;
            case R.id.cl_google:
                //点击返回的google登录
                requestAccessToken();
                // Request code 1 here must match the Google branch in onActivityResult.
                startGoogleSignIn(RegisterWayActivity.this, GoogleClient.readClientId(), 1);
                break;
        }
    }

    public void cancel() {
        finish();
    }

    /**
     * 将access_token认证
     */
    public void requestAccessToken() {
        if (!M.h(M.a())) {
            //提示网络未连接
            Toast.makeText(M.a(), M.a().getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
        } else {
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            // OAuth client-credentials grant: an app-level token requested without any user
            // credentials.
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
        // Code 1 is the Google sign-in. Every other code, including Facebook's, goes to the
        // callback manager.
        if (requestCode == 1) {
            g_2<GoogleSignInAccount> task =
                    M.a(data);
            try {
                GoogleSignInAccount account = task.a(c.n.b.b.c.a.b_2.class);
                // The account fields are stored before checkLogin is posted, so they already hold
                // this account's values when the check response arrives.
                String idToken = account.d;
                String id = account.c_4;
                avatarPath = account.g.getPath();
                displayName = account.l;
                email = account.e;
                AppLog.logTagged("TAG", (Object) (idToken + "返回的idToken" + id + "返回的id"));
                // The Google ID token, not the account id, is sent as "token", with "google" as
                // the social source.
                checkLogin(idToken, "google");

            } catch (c.n.b.b.c.a.b_2 e) {
            }
        } else {
            ((com.facebook.internal.l) callbackManager).a(requestCode, resultCode, data);
        }
    }

    /**
     * 获取 Firebase 实例 id
     */
    public final void registerPush() {
        FirebaseInstanceId.b().c().a(new PushTokenCallback(this));
    }

    /**
     * 上传推送 id
     *
     * @param id
     */
    public final void initPush(String id) {
        // The body is JSON holding only the push id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String jsonStr = jsonObject.toString();
        N body = N.create(D.a("application/json;charset=UTF-8"), jsonStr);
        new ApiRequest("/api/1/user/push/init", params, null, null, null,
                new RegisterWayEmptyCallback(this), null, null, body, null, null).post();
    }

    /**
     * check登录回传
     *
     * @param id
     */
    public final void checkLogin(String id, String supportFormOrigin) {
        // Without a connection, only a toast is shown and no check is posted.
        if (!M.h(M.a())) {
            //提示网络未连接
            Toast.makeText(M.a(), M.a().getResources().getString(R.string.network_announce), Toast.LENGTH_LONG).show();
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
     * Builds sign-in options with the given client id and starts the sign-in activity. Its result
     * returns to onActivityResult under the given code.
     */
    public void startGoogleSignIn(Activity activity, String readClientId, int code) {
        GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.f);
        builder.a(readClientId);
        builder.b();
        GoogleSignInOptions gso = builder.a();
        M.a(gso);
        activity.startActivityForResult(new c.n.b.b.b.a.a.b_2(activity, gso).c(), code);
    }
}
