/*
 * Runs one level test: it fetches a question paper, stores its module groups in the shared static
 * list, and pages through them in a ViewPager. A successful fetch also clears
 * LevelTestReportActivity.answers, saves the paper's logId for the report screen's submit request,
 * and registers a local broadcast receiver that onDestroy unregisters. A non-200 reply only shows
 * the server's message. The back button and the back key each open a give-up confirmation dialog,
 * kept in dialog so getDialog can hand it to other classes.
 */
package com.example.ins.ui.activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import common.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.listener.LevelTestCloseClick;
import app.ui.listener.LevelTestCloseClickAlt;
import com.app.core.ui.listener.LevelTestJumpReceiver;
import app.ui.listener.LevelTestPageChangeListener;
import app.ui.adapter.LevelPagerAdapter;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog2.InfoTextDialog;
import app.util.SharedPrefs;
import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelTestChoiceBean;
import com.example.ins.view.NoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class LevelTestActivity extends BaseActivity {
    public AppCompatTextView mTvLevelTestNum;
    public NoScrollViewPager mViewPagerLevelTest;

    {
        // 创建消息处理器，不保留引用
        new WeakActivityHandler(this);
    }

    private static class WeakActivityHandler extends Handler {
            /**
             * Held weakly so a queued message does not keep a finished activity alive;
             * handleMessage does nothing once get() returns null.
             */
            public final WeakReference<LevelTestActivity> activityRef;

            public WeakActivityHandler(LevelTestActivity classObjectActivity) {
                activityRef =
                        new WeakReference<>(classObjectActivity);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LevelTestActivity weakActivity = activityRef.get();
                if (weakActivity != null) {
                    switch (msg.what) {

                    }
                }

            }

        }
    /**
     * 用于接收跳转到下一题的广播
     */
    public BroadcastReceiver receiver = new LevelTestJumpReceiver(this);
    /**
     * Most recent give-up dialog; null until back() or the back key has run, and replaced on every
     * later call.
     */
    public InfoTextDialog dialog;
    //存储题目数据
    public static List<LevelTestChoiceBean.DataBean.ModuleGroupBean> moduleGroups = new ArrayList<>();
    /**
     * Created anew on each successful paper response and set on the ViewPager there.
     */
    public LevelPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_level_test;
    }

    /**
     * Static accessor so classes outside this one can read the current dialog.
     */
    public static InfoTextDialog getDialog(LevelTestActivity activity) {
        return activity.dialog;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //请求试题数据，加载 答题的ViewPager，并设置适配器和滑动事件
        loadingDialog = new LoadingDialog(this, "", R.style.progress_dialog);
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_disable, this, 1);
        } else {
            // Sent empty: this request adds no extra headers.
            WeakHashMap headers = new WeakHashMap<>();
            // The request path is built by AlertUtil.appendExtra from the base start path and the
            // key "levelId".
            String url = AlertUtil.appendExtra(this, "levelId", AlertUtil.newBuilder("/api/1/ability/paper/start/"));
            SuccessCallback success = data -> {
                JSONObject jsonObject = JSON.parseObject(data);
                // The reply is read twice: fastjson checks the code here, then Gson maps the same
                // text into the typed bean.
                if (jsonObject.getInteger("code") == 200) {
                    LevelTestChoiceBean bean = new Gson().fromJson(data, LevelTestChoiceBean.class);
                    //获取数据Bean
                    List<LevelTestChoiceBean.DataBean.ModuleGroupBean> moduleGroups = bean.getData().getModuleGroup();
                    // Clearing and adding keeps the static list object the same instead of
                    // replacing it. A new paper starts with no answers.
                    LevelTestActivity.moduleGroups.clear();
                    LevelTestReportActivity.answers.clear();
                    LevelTestActivity.moduleGroups.addAll(moduleGroups);
                    // LevelTestReportActivity sends this logId with the answers and removes it
                    // after a successful submit.
                    SharedPrefs.putString("logId", bean.getData().getLogId());
                    mViewPagerLevelTest.setCurrentItem(0);
                    pagerAdapter = new LevelPagerAdapter(getSupportFragmentManager());
                    mViewPagerLevelTest.setAdapter(pagerAdapter);
                    mViewPagerLevelTest.addOnPageChangeListener(new LevelTestPageChangeListener(this));
                    //进行注册
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.veltalor.jumptonext_level");
                    // Registered only after a successful fetch, so no page-jump broadcast is
                    // received before questions exist.
                    localBroadcastManager.registerReceiver(receiver, filter);
                } else {
                    MessageDialogs.showLong(this, jsonObject.getString("msg"));
                }
            };
            // GET with just the path, headers and success callback; every other slot is null.
            new ApiRequest(url, headers, null, null, null, success, null, null, null, null, null).get();

        }
    }

    //返回键，弹窗提示
    public void back() {
        String s = getResources().getString(R.string.sure_give_up_level);
        dialog = new InfoTextDialog(this, "", R.style.ChoiceCourseInfo,
                new LevelTestCloseClick(this), s);
        dialog.show();
    }

    /**
     * Moves exactly one page forward from the current item, for example from page 2 to page 3.
     */
    public void goToNextPage() {
        int currentItem = mViewPagerLevelTest.getCurrentItem();
        mViewPagerLevelTest.setCurrentItem(currentItem + 1);
    }

    /**
     * 反注册
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    //退出按钮
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is caught; returning true keeps the default back
        // handling from closing the test, so leaving goes through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            String s = getResources().getString(R.string.sure_give_up_level);
            dialog = new InfoTextDialog(this, "", R.style.ChoiceCourseInfo,
                    new LevelTestCloseClickAlt(this), s);
            dialog.show();
            return true;
        }
        // Every other key keeps the default behaviour.
        return super.onKeyUp(keyCode, event);
    }
}
