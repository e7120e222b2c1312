/*
 * Hosts the teacher's two-tab home screen, switching a home fragment and a profile fragment inside
 * one container. onCreate requests camera, storage and audio permissions. init builds the tabs,
 * adds or recovers both fragments, shows the saved or first tab, and creates the handler. Back
 * presses use a static flag and that handler: the first press shows a toast and schedules a
 * message, and a second press while the flag is set exits the process.
 */
package com.example.ins.teacher.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import common.util.AlertUtil;
import common.util.AppUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import permission.PermissionHelper;
import permission.PermissionCallback;
import permission.PermissionRequest;

import widget.compat.statusbar.StatusBarUtils;

import app.teacher.listeners.TeacherHomeHandler;
import app.teacher.listeners.TeacherHomePageCallback;
import app.teacher.listeners.TeacherHomePermissionCallback;
import app.util.AppLog;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.teacher.fragment.TeacherHomeFragment;
import com.example.ins.teacher.fragment.TeacherProfileFragment;
import com.example.ins.ui.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

public class TeacherHomeActivity extends BaseActivity {

    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};// 权限列表
    /**
     * Static, so the flag is shared by all instances and survives recreation of this activity
     * within the process.
     */
    public static boolean backPressed;
    public String[] titles = AppUtils.getApp().getResources().getStringArray(2130903047);
    /**
     * The icon arrays are indexed by title position and hold two entries each. If the title array
     * has more than two items, the tab loop in init throws.
     */
    public int[] unselectedIcons = {2131558449, 2131558494};
    public int[] selectedIcons = {2131558448, 2131558493};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public static Activity currentActivity;
    public Handler handler;
    public TeacherHomeFragment homeFragment;
    public TeacherProfileFragment profileFragment;
    public PermissionCallback permissionCallback = new TeacherHomePermissionCallback(this);

    public CommonTabLayout mTabLayout;

    /**
     * Delegates to switchFragment without touching mTabLayout, so the tab indicator is not updated
     * by this call.
     */
    public static void selectTab(TeacherHomeActivity thisArg, int position) {
        thisArg.switchFragment(position);
    }
    @Override
    public int getLayoutResId() {
        return 2131492979;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionRequest request = (PermissionRequest) PermissionHelper.with(this);
        request.requestCode = 200;
        request.permissions = permissions;
        request.callback = permissionCallback;
        request.request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending back-press message so it is not delivered after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backPressed) {
                backPressed = true;
                AlertUtil.showToast(this, 2131755289, this, 1);
                // handler is created at the end of init, so this code relies on init having run.
                // Message 0 reaches TeacherHomeHandler after 2000 ms.
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                System.exit(0);
            }
            // super is skipped for the back key, so the default back handling does not run from
            // here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTabLayout != null) {
            outState.putInt("HOME_CURRENT_TAB_POSITION", mTabLayout.getCurrentTab());
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTranslucent(this);
        currentActivity = this;
        //初始化数据
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectedIcons[i], unselectedIcons[i]));
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new TeacherHomePageCallback(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int position;
        // After a restore, the fragment manager already holds both fragments. They are found by
        // tag rather than added again, which would stack duplicates in the container. getInt falls
        // back to 0 when no tab was saved.
        if (savedInstanceState != null) {
            homeFragment = (TeacherHomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            profileFragment = (TeacherProfileFragment) getSupportFragmentManager().findFragmentByTag("profileFragment");
            position = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            homeFragment = new TeacherHomeFragment();
            profileFragment = new TeacherProfileFragment();
            transaction.add(R.id.fl_container, homeFragment, "homeFragment");
            transaction.add(R.id.fl_container, profileFragment, "profileFragment");
            position = 0;
        }
        // switchFragment's transaction is queued after this one, so both fragments exist before
        // either is hidden.
        transaction.commit();
        switchFragment(position);
        mTabLayout.setCurrentTab(position);
        mTabLayout.measure(0, 0);
        mTabLayout.getMeasuredHeight();
        handler = new TeacherHomeHandler(this);
    }

    /**
     * 切换Fragment
     */
    public final void switchFragment(int position) {
        AppLog.log("主页菜单position" + position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only positions 0 and 1 change visibility; any other value begins a transaction that is
        // never committed. commitAllowingStateLoss lets a switch proceed even after state has been
        // saved.
        switch (position) {
            case 0:
                transaction.hide(profileFragment);
                transaction.show(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(homeFragment);
                transaction.show(profileFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }
}
