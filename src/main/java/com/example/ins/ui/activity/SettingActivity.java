/*
 * Settings screen that shows the cache size and app version, asks for confirmation before clearing
 * the cache or logging out, and opens the store page for rating. Views and click handlers arrive
 * through SettingActivity_ViewBinding. Each confirmation dialog hands control to a listener class,
 * which reaches back into the activity through getDialog and triggerLogout. Logging out wipes the
 * stored session keys and signs out of whichever social provider the "social" preference names. It
 * then opens the login-way screen and closes both this screen and the home screen.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog2.InfoTextDialog;
import app.ui.listener.SettingCacheClearListener;
import app.ui.listener.SettingLogoutListener;
import app.ui.listener.SettingSubmitCallback;
import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.GoogleClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SettingActivity extends BaseActivity {

    /**
     * Holds whichever confirmation dialog was shown last; the clear-cache and logout prompts both
     * overwrite it.
     */
    public InfoTextDialog dialog;

    public AppCompatTextView mTvCache;
    public AppCompatTextView mTvVersion;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // If the cache size cannot be read, the error is only printed and the label keeps its
        // layout text; the version label is filled either way.
        try {
            mTvCache.setText(AppUtils.getCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvVersion.setText(AppUtils.getVersionName(this));
    }

    public void loginout() {
        // Only asks for confirmation; SettingLogoutListener decides whether logout actually runs.
        dialog = new InfoTextDialog(this, "", R.style.LoadingDialog, new SettingLogoutListener(this),
                getResources().getString(R.string.setting_rlv_logout_sure));
        dialog.show();
    }

    public final void logout() {
        // The session keys are removed before the login screen below is started, so that screen
        // finds them already gone.
        SharedPrefs.remove("Authorization");
        SharedPrefs.remove("userId");
        SharedPrefs.remove("userHeader");
        SharedPrefs.remove("username");
        SharedPrefs.remove("actType");
        // A "social" value other than facebook or google skips provider sign-out, while the local
        // keys above are still cleared.
        if (SharedPrefs.getString("social").equals("facebook")) {
            LoginManager.getInstance().logOut();
        } else if (SharedPrefs.getString("social").equals("google")) {
            signOutGoogle(SettingActivity.this, GoogleClient.readClientId());
        }
        Intent login = new Intent(SettingActivity.this, LoginWayActivity.class);
        startActivity(login);
        finish();
        // The home screen is closed too, through its static currentActivity reference, which must
        // be set at this point.
        HomeActivity.currentActivity.finish();
    }

    /**
     * Static accessors that let listener objects holding this activity reach its dialog and its
     * logout.
     */
    public static InfoTextDialog getDialog(SettingActivity activity) {
        return activity.dialog;
    }

    public static void triggerLogout(SettingActivity activity) {
        activity.logout();
    }

    public void term(View view) {
        switch (view.getId()) {
            case R.id.rl_clearcache:
                dialog = new InfoTextDialog(this, "", R.style.LoadingDialog, new SettingCacheClearListener(this),
                        getResources().getString(R.string.setting_rlv_clearcache_sure));
                dialog.show();
                break;

            case R.id.rl_praise:
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme is tried first and the web store page only if nothing resolves
                // it; if neither resolves, the tap does nothing.
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else { // if GooglePlay not installed
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Builds sign-in options for clientid, creates a client from them and signs it out;
     * SettingSubmitCallback hears when that completes.
     */
    public void signOutGoogle(Context context, String clientid) {
        GoogleSignInOptions.Builder mBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        mBuilder.requestIdToken(clientid);
        mBuilder.requestEmail();
        GoogleSignInOptions mGoogleSignInOptions = mBuilder.build();
        // context is cast to Activity for the completion listener, so callers must pass an
        // activity; logout passes this screen.
        GoogleSignIn.getClient(context, mGoogleSignInOptions).signOut().addOnCompleteListener((Activity) context, new SettingSubmitCallback(this));
    }

}
