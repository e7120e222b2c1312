package com.example.ins.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import common.util.AppUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.speech.VoiceResult;
import app.net.ApiRequest;
import app.ui.listener.HomeActivityHandler;
import app.ui.listener.HomePageChangeListener;
import app.ui.listener.HomePermissionCallback;
import app.ui.listener.HomeRewardCallback;
import app.util.AppLog;
import common.util.AlertUtil;

import permission.PermissionCallback;
import permission.PermissionHelper;
import permission.PermissionRequest;
import widget.compat.statusbar.StatusBarUtils;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.TabEntity;
import com.example.ins.ui.fragment.CourseFragment;
import com.example.ins.ui.fragment.LearnFragment;
import com.example.ins.ui.fragment.MessageFragment;
import com.example.ins.ui.fragment.MineFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen with four tabs. Each tab's fragment sits in the same container, and showFragment
 * decides which one is visible.
 */
public class HomeActivity extends BaseActivity {

    public CommonTabLayout tabLayout;

    public Handler handler;

    public String[] tabTitles = AppUtils.getApp().getResources().getStringArray(2130903040);

    /**
     * Both icon arrays are read by tab index in init, alongside tabTitles. Each must have at least
     * tabTitles.length entries, or init throws ArrayIndexOutOfBoundsException.
     */
    public int[] tabSelectedIcons = {2131558449, 2131558469, 2131558492, 2131558494};
    public int[] tabUnselectedIcons = {2131558448, 2131558468, 2131558491, 2131558493};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public LearnFragment learnFragment;
    public CourseFragment courseFragment;
    public MineFragment mineFragment;
    public MessageFragment messageFragment;

    /**
     * The first back press sets this flag. A second press while it is still true exits the
     * process. Because the field is static, all instances share it.
     */
    public static boolean backPressedOnce;
    public static Activity currentActivity;

    public String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
    public PermissionCallback permissionCallback = new HomePermissionCallback(this);

    public final void loadUnreadCount() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        HomeRewardCallback unreadCallback = new HomeRewardCallback(this);
        new ApiRequest("/api/1/user/message/unread/count", map, null, null, null, unreadCallback,
                null, null, null, null, null).get();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        loadUnreadCount();
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void init(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTranslucent(this);
        // A static handle to the latest home instance, so code outside this class can reach it.
        currentActivity = this;
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabUnselectedIcons[i], tabSelectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new HomePageChangeListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int position;
        // After recreation, the fragments come back under the tags they were first added with, so
        // they are looked up rather than created again. Creating them again would stack duplicates
        // in the container.
        if (savedInstanceState != null) {
            learnFragment = (LearnFragment) getSupportFragmentManager().findFragmentByTag("learnFragment");
            courseFragment = (CourseFragment) getSupportFragmentManager().findFragmentByTag("courseFragment");
            messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag("messageFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mineFragment");
            // If the key was never saved, getInt returns 0 and the first tab is shown.
            position = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            learnFragment = new LearnFragment();
            courseFragment = new CourseFragment();
            messageFragment = new MessageFragment();
            mineFragment = new MineFragment();
            // These tags must match the lookups above, or restored fragments come back as null.
            transaction.add(R.id.fl_layout_container, learnFragment, "learnFragment");
            transaction.add(R.id.fl_layout_container, courseFragment, "courseFragment");
            transaction.add(R.id.fl_layout_container, messageFragment, "messageFragment");
            transaction.add(R.id.fl_layout_container, mineFragment, "mineFragment");
            position = 0;
        }
        // This transaction is finished before showFragment starts a separate one for visibility.
        transaction.commit();
        showFragment(position);
        tabLayout.setCurrentTab(position);
        tabLayout.measure(0, 0);
        tabLayout.getMeasuredHeight();
        handler = new HomeActivityHandler(this);
    }

    /**
     * Positions 0 to 3 follow tab order: learn, course, message, mine. For any other value,
     * nothing is done to the transaction.
     */
    public final void showFragment(int position) {
        AppLog.log("主页菜单position" + position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                transaction.hide(courseFragment);
                transaction.show(learnFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                transaction.hide(learnFragment);
                transaction.show(courseFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.hide(learnFragment);
                transaction.hide(mineFragment);
                transaction.hide(courseFragment);
                transaction.show(messageFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                transaction.hide(learnFragment);
                transaction.hide(messageFragment);
                transaction.hide(courseFragment);
                transaction.show(mineFragment);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. That pairing is what lets onPurchaseEvent
        // receive events.
        EventBus.getDefault().register(this);
        PermissionRequest build = (PermissionRequest) PermissionHelper.with(this);
        build.requestCode = 200;
        build.permissions = permissions;
        build.callback = permissionCallback;
        build.request();
    }

    //消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseEvent(VoiceResult voiceResult) {
        loadUnreadCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null if init never ran. Clearing it drops the pending delayed message so it
        // cannot arrive after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backPressedOnce) {
                backPressedOnce = true;
                AlertUtil.showToast(this, R.string.exit_toast_message, this, 1);
                // What message 0 does after 2000 ms is decided by HomeActivityHandler.
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                System.exit(0);
            }
            // super is not called for the back key, so the default back handling never starts from
            // here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tabLayout != null) {
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }
    }

    /**
     * Only swaps the visible fragment. The tab indicator is left as it is.
     */
    public static void selectTab(final HomeActivity activity, final int position) {
        activity.showFragment(position);
    }
}
