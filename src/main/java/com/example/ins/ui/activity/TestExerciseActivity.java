/*
 * Runs a timed exercise session. init posts a start request for the paper id from the intent. On a
 * code 200 reply it parses the reply with Gson, fills the shared moduleGroups list, sets the heart
 * count and attaches the pager adapter, the page listener and the jump receiver; any other code
 * shows the server's msg. A 10 second countdown starts in every case, and CountdownHandler
 * restarts it when message 1 arrives. EventBus events lower the heart count and relabel the topic
 * type, and onDestroy undoes the registrations and stops the timer.
 */
package com.example.ins.ui.activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import common.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.speech.VoiceSettings;
import app.speech.WordHolder;
import app.ui.adapter.TestExercisePagerAdapter;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog2.PromptDialog;
import app.ui.listener.TestExerciseBroadcastReceiver;
import app.ui.listener.TestExerciseCloseListener;
import app.ui.listener.TestExerciseCountdownTimer;
import app.ui.listener.TestExercisePageChangeListener;
import app.util.SharedPrefs;

import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.ExerciseBean;
import com.example.ins.view.NoScrollViewPager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TestExerciseActivity extends BaseActivity
{
    /**
     * Length of one countdown in milliseconds: 10000 is 10 s, and startCountdown ticks once per
     * second, so each run has ten ticks.
     */
    public long timeLimit = 10000L;
    public int heartNum = 0;
    /**
     * Static, so every instance shares it and it outlives the activity; each successful start
     * reply clears it and refills it with that paper's module groups.
     */
    public static List<ExerciseBean.DataBean.WareDataBean.ModuleGroupBean> moduleGroups
            =new ArrayList<>();
    public CountDownTimer countdownTimer;
    public TestExercisePagerAdapter pagerAdapter;
    public ExerciseBean exercise;
    public PromptDialog heartDialog;
    /**
     * Created with the activity so that resetCurrentPage can post message 1; onDestroy removes any
     * pending ones.
     */
    public final CountdownHandler handler=new CountdownHandler(this);
    public BroadcastReceiver jumpReceiver = new TestExerciseBroadcastReceiver(this);
    /**
     * Holds the activity through a WeakReference so a queued message does not keep a destroyed
     * activity alive; once the activity is collected, messages are ignored.
     */
    public static  class  CountdownHandler extends Handler
    {
        public final WeakReference<TestExerciseActivity> activityRef;
        public CountdownHandler(TestExerciseActivity activity)
        {
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            TestExerciseActivity activity=activityRef.get();
            // Only what == 1 is handled. It needs countdownTimer and exercise to be set, which
            // startCountdown in init and the start reply provide.
            if (activity!=null&&msg.what==1)
            {
                activity.countdownTimer.cancel();
                activity.startCountdown();
                // Stores the hearts used so far as text: with initHeartNum 3 and heartNum 1 left,
                // "2" is saved under "heartNum".
                SharedPrefs.putString2("heartNum", "" + (activity.exercise.getData().getInitHeartNum() - activity.heartNum));
            }
        }
    }
    // The accessors that the countdown timer and the page listener call.

    public static int getHeartNum(TestExerciseActivity activity) {
        return activity.heartNum;
    }

    public static void setHeartNum(TestExerciseActivity activity, int heartNum) {
        activity.heartNum = heartNum;
    }

    public static CountdownHandler getHandler(TestExerciseActivity activity) {
        return activity.handler;
    }

    public void startCountdown()
    {
        // Each call replaces countdownTimer with a fresh timer; the previous one keeps running
        // unless it is cancelled first, as the handler does.
        countdownTimer = new TestExerciseCountdownTimer(this,timeLimit, 1000);
        countdownTimer.start();
    }
    public void resetCurrentPage()
    {
        // Sets the pager to the item it already shows, then message 1 restarts the countdown for
        // that page.
        int currentItem=mViewPagerExercise.getCurrentItem();
        mViewPagerExercise.setCurrentItem(currentItem);
        handler.sendEmptyMessage(1);
    }
    public void goToNextPage()
    {
        int currentItem=mViewPagerExercise.getCurrentItem();
        mViewPagerExercise.setCurrentItem(currentItem+1);
    }
    public void setPage(int item)
    {
        mViewPagerExercise.setCurrentItem(item);
    }
    public AppCompatTextView mTvTestNum;
    public AppCompatTextView mTvOpportunityNum;
    public AppCompatTextView mTvTopicType;
    public AppCompatTextView mTvTopicCountdown;

   
    public NoScrollViewPager mViewPagerExercise;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. It runs before super.onCreate.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onDestroy()
    {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jumpReceiver);
        EventBus.getDefault().unregister(this);
        // Removing message 1 keeps a queued restart from creating a new timer after the activity
        // is gone.
        handler.removeMessages(1);
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartNum(VoiceSettings message)
    {
        // The text shows the value after the decrement on the next line, so the label and the
        // field agree; for example, heartNum 1 shows "0".
        mTvOpportunityNum.setText(""+(heartNum-1));
        --heartNum;
        // When the count drops below 1 it is clamped to 0 and a new prompt dialog is shown; its
        // textView gets the close listener only after show().
        if (heartNum<1)
        {
            heartNum = 0;
            heartDialog = new PromptDialog(this, R.style.base_prompt_dialog);
            heartDialog.show();
            heartDialog.textView.setOnClickListener(new TestExerciseCloseListener(this));
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeText(WordHolder holder)
    {
        // Only "choices", "match" and "orders" change the label; any other text leaves it as it
        // was.
        if (holder.text.equals("choices"))
        {
            mTvTopicType.setText(getResources().getString(R.string.answering_selected));
        }
        else if (holder.text.equals("match"))
        {
            mTvTopicType.setText(getResources().getString(R.string.answering_matched));
        }
        else if (holder.text.equals("orders"))
        {
            mTvTopicType.setText(getResources().getString(R.string.answering_sorted));
        }
    }
    
    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_test_exercise;
    }
    
    @Override
    public void init(Bundle savedInstanceState)
    {
        // When the network is unavailable, a toast is shown and no request is sent, but the countdown
        // below still starts.
        if (!AppUtils.isNetworkAvailable(this))
        {
            Toast.makeText(this, getString(R.string.network_null), Toast.LENGTH_LONG).show();
        }
        else
        {
            JSONObject params=new JSONObject();
            // The body carries the useAd extra as "value", which is false when the intent has
            // none.
            params.put("value",getIntent().getBooleanExtra("useAd",false));

            WeakHashMap headers=new WeakHashMap<>();
            String url="/api/1/word/paper/start/"+getIntent().getStringExtra("pagerId");

            String json=params.toString();
            RequestBody body=RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"), json);
            SuccessCallback success=response ->
            {
                JSONObject jsonObject=JSON.parseObject(response);
                int key=jsonObject.getInteger("code");
                if (key==200)
                {
                    Gson cGson = new Gson();
                    exercise=cGson.fromJson(response, ExerciseBean.class);
                    List<ExerciseBean.DataBean.WareDataBean.ModuleGroupBean> group;
                    group=exercise.getData().getWareData().getModuleGroup();
                    // moduleGroups is cleared and refilled before the pager adapter is created a
                    // few lines below.
                    moduleGroups.clear();
                    moduleGroups.addAll(group);
                    // The starting heart count comes from the reply and replaces the field's
                    // initial 0.
                    heartNum=exercise.getData().getInitHeartNum();
                    mTvOpportunityNum.setText(""+heartNum);
                    SharedPrefs.putString2("logId", exercise.getData().getLogId());
                    mViewPagerExercise.setCurrentItem(0);
                    pagerAdapter = new TestExercisePagerAdapter(getSupportFragmentManager());
                    mViewPagerExercise.setAdapter(pagerAdapter);
                    mViewPagerExercise.addOnPageChangeListener(new TestExercisePageChangeListener(this));
                    LocalBroadcastManager mLocalBroadCastManager = LocalBroadcastManager.getInstance(this);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.veltalor.jumptonext");
                    intentFilter.addAction("com.veltalor.jumptopage");
                    intentFilter.addAction("com.veltalor.jumptocurrent");
                    // The jump receiver is registered only here, on a code 200 reply, for the
                    // three listed actions.
                    mLocalBroadCastManager.registerReceiver(jumpReceiver, intentFilter);
                }
                else
                {
                    MessageDialogs.showLong(this,
                            jsonObject.getString("msg"));
                }
            };
            new ApiRequest(url, headers, null, null, null, success, null, null, body, null, null).post();
        }
        // Runs whether or not the network was available and whether or not the request succeeded.
        startCountdown();
    }
    
}
