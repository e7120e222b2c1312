/*
 * Shows the cache size and app version, and handles logout, cache clearing and rating. Logout
 * first shows a confirmation dialog whose listener gets this activity; logoutFromDialog then
 * removes the stored session keys, opens the email login screen and finishes both this screen and
 * the home screen. The privacy row opens a cache-clear confirmation stored in the same dialog
 * field.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.teacher.listeners.LogoutDialogConfirmListener;
import app.teacher.listeners.SettingsCacheClearListener;
import app.util.SharedPrefs;
import app.ui.dialog2.InfoTextDialog;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.LoginEmailActivity;

import common.util.AppUtils;

/**
 * 老师-设置界面
 */

public class TeacherSettingActivity extends BaseActivity {

    public InfoTextDialog logoutDialog;

    public AppCompatTextView mTvCache;
    public AppCompatTextView mTvVersion;

    @Override
    public void init(Bundle savedInstanceState) {
        // If getCacheSize throws, the error is only printed and the cache label keeps its layout text.
        try {
            // Needs mTvCache already bound when init runs; the size comes from
            // AppUtils.getCacheSize.
            mTvCache.setText(AppUtils.getCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvVersion.setText(AppUtils.getVersionName(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teacher_setting;
    }

    public static InfoTextDialog getLogoutDialog(TeacherSettingActivity teacherSettingActivity) {
        return teacherSettingActivity.logoutDialog;
    }

    public void loginout() {
        //弹出 退出登录确认的弹窗
        logoutDialog = new InfoTextDialog(this, "", R.style.BottomDialog, new LogoutDialogConfirmListener(this), getResources().getString(R.string.is_login_out));
        logoutDialog.show();
    }

    public static void logoutFromDialog(TeacherSettingActivity teacherSettingActivity) {
        teacherSettingActivity.clearSessionAndExit();
    }

    /**
     * 清除用户数据并退出
     */
    public final void clearSessionAndExit() {
        // Removes the six session keys from shared preferences before opening the login screen.
        SharedPrefs.remove("Authorization");
        SharedPrefs.remove("teacherId");
        SharedPrefs.remove("teacherName");
        SharedPrefs.remove("headIcon");
        SharedPrefs.remove("invCode");
        SharedPrefs.remove("actType");
        startActivity(new Intent(this, LoginEmailActivity.class));
        finish();
        // Also finishes the activity held in TeacherHomeActivity.currentActivity, so the home
        // screen does not stay behind the login screen.
        TeacherHomeActivity.currentActivity.finish();
    }

    public void term(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy:
                // Reuses logoutDialog for the cache-clear prompt and replaces any earlier dialog
                // reference; SettingsCacheClearListener handles the confirmation.
                logoutDialog = new InfoTextDialog(this, "", R.style.BottomDialog, new SettingsCacheClearListener(this), getResources().getString(R.string.is_clear_cache));
                logoutDialog.show();
                break;
            case R.id.tv_rate:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));

                // Tries the store app's market: link first. If no app handles it, it tries the
                // same package page on the Play Store website; if neither resolves, the tap does
                // nothing.
                if (rateIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(rateIntent);
                } else {
                    rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    if (rateIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(rateIntent);
                    }
                }

                break;
        }
    }

}
