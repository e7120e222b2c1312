/*
 * Shows a fixed list of words one page at a time in a pager the user cannot swipe, records a known
 * or unknown result for each word, and tracks how long the screen is in use. The word list and two
 * ids arrive as intent extras written by launch and read in init, which builds one inflated page
 * per word. Button taps in onViewClicked append a result and open the word detail screen, while
 * onActivityResult moves the pager on or, at the last word, finishes and hands all results to
 * LearnFinishActivity. The lifecycle callbacks share sessionStart and a start counter to add
 * elapsed time to the stored learn time through saveRunTime.
 */
package com.example.ins.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.app.core.base.pager.WordPageTransformer;
import app.config.Config;
import app.config.ConfigKey;
import app.ui.adapter.WordPagerAdapter;
import app.util.AppLog;
import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.MyWordsListBean;
import com.example.ins.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;

public class LearnWordsViewActivity extends BaseActivity {

    public NoScrollViewPager viewpageWords;
    /**
     * One JSON entry per button tap, each holding a boolean status (false for the unknown button,
     * true for next) and the word's getZhWord text; the whole list is passed to the detail and
     * finish screens.
     */
    public ArrayList<JSONObject> results;
    public ArrayList<MyWordsListBean.DataBean.RecordsBean> wordsList;
    public WordPagerAdapter adapter;
    public ArrayList<View> pageViews;
    /**
     * pauseTime, activityName and activityHash are written together in onPause and are read and
     * then reset by accumulatePauseTime.
     */
    public long pauseTime;
    public String activityName;
    public int activityHash;
    public String bookId;
    public String itemizeId;
    /**
     * Incremented in onStart and decremented in onStop, except across a configuration change;
     * reaching 0 in onStop marks the screen as gone to the background.
     */
    public int startCount = 0;
    public boolean changingConfig = false;
    public boolean wasBackground = false;
    public boolean foreground = false;
    public long accumulatedTime = 0L;
    /**
     * Start of the current timing interval; each save in the lifecycle callbacks measures from
     * here and then moves it to the current time.
     */
    public long sessionStart = 0L;
    public long runTimeThisDay = 0L;
    /**
     * Static, so it is shared by every instance of this activity; it is updated alongside
     * sessionStart at the timing points.
     */
    public static long lastCheckTime;


    /**
     * The extra keys written here must match the keys read in init.
     */
    public static void launch(Context context, ArrayList<MyWordsListBean.DataBean.RecordsBean> wordList, String bookId, String itemizeId) {
        Intent intent = new Intent(context, LearnWordsViewActivity.class);
        intent.putExtra("WORDS_MESSAGE", wordList);
        intent.putExtra("bookid", bookId);
        intent.putExtra("itemizeId", itemizeId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resets the stored learn time to 0 on every creation, so later saveRunTime calls add onto
        // zero.
        Config.getInstance().setLearnTime(0L);
        AppLog.log("onActivityCreated" + getLocalClassName());
    }

    @Override
    public void init(Bundle bundle) {
        //获取从上个页面传来的列表
        ArrayList parcelableList = getIntent().getParcelableArrayListExtra("WORDS_MESSAGE");
        bookId = getIntent().getStringExtra("bookid");
        itemizeId = getIntent().getStringExtra("itemizeId");
        results = new ArrayList<>();
        wordsList = new ArrayList<>();
        pageViews = new ArrayList<>();
        //把单词生成View集合
        for (int i = 0; i < parcelableList.size(); i++) {
            // One page view per word, with the translation section shown and the true/false
            // section hidden; index i of pageViews pairs with index i of wordsList in the adapter.
            View view = LayoutInflater.from(this).inflate(R.layout.activity_word_new, null, false);
            view.findViewById(R.id.layout_true_false).setVisibility(View.GONE);
            view.findViewById(R.id.layout_show_translation).setVisibility(View.VISIBLE);
            pageViews.add(view);
        }
        wordsList.addAll(parcelableList);
        //新词
        adapter = new WordPagerAdapter(wordsList, pageViews);
        // count is given the word count; the last-page checks in onActivityResult and
        // onViewClicked compare against the adapter's getCount().
        adapter.count = wordsList.size();
        // With swiping off, pages change only through setCurrentItem in onActivityResult.
        viewpageWords.setScroll(false);//禁止滑动
        viewpageWords.setAdapter(adapter);
        viewpageWords.setOffscreenPageLimit(3);
        viewpageWords.setPageTransformer(false, new WordPageTransformer());
        viewpageWords.setPageMargin(50);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_words_view;
    }

    /**
     * The canonical class name is half of the key that accumulatePauseTime matches against what
     * onPause stored.
     */
    public final String getActivityName(Activity paramActivity) {
        return paramActivity.getClass().getCanonicalName();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log("onActivityStarted " + LearnWordsViewActivity.class.getSimpleName() + " " + startCount);
        // A first start, or a start while not marked foreground, only flags wasBackground for
        // onResume; otherwise the time since sessionStart is added to the stored total before a
        // new interval begins.
        if (startCount == 0 || !foreground) {
            wasBackground = true;
        } else {
            runTimeThisDay = System.currentTimeMillis() - sessionStart;
            lastCheckTime = System.currentTimeMillis();
            saveRunTime(runTimeThisDay);
        }

        sessionStart = System.currentTimeMillis();

        // A start that follows a configuration-change stop skips the increment, because that stop
        // skipped its decrement.
        if (changingConfig) {
            changingConfig = false;
        } else {
            startCount++;
        }
    }

    /**
     * Reads the stored total, adds time and writes the sum back; for example, a stored 60000 ms
     * plus a 5000 ms interval stores 65000 ms. The cast needs LEARN_TIME to hold a non-null long.
     */
    public final void saveRunTime(long time) {
        long learnTime = (long) Config.getInstance().get(ConfigKey.LEARN_TIME);
        AppLog.log("使用时长Log:" + (learnTime + time));
        Config.getInstance().setLearnTime(learnTime + time);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log("onActivityResumed" + getLocalClassName());
        // A fresh interval starts here; nothing is saved for the time since the previous
        // sessionStart.
        lastCheckTime = System.currentTimeMillis();
        sessionStart = System.currentTimeMillis();
        accumulatePauseTime(this);
        // Only a start flagged as background is promoted to foreground, and only when the device
        // is interactive; isInteractive is available from API 21, and older releases use
        // isScreenOn.
        if (wasBackground) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = false;

            // check if we are in interactive (screen on)
            if (Build.VERSION.SDK_INT >= 21) {
                isScreenOn = pm.isInteractive();
            } else {
                isScreenOn = pm.isScreenOn();
            }

            // if we are really interactive this is the real event
            if (isScreenOn) {
                foreground = true;
                AppLog.log("switch to foreground");
            }
        }

        // Once foreground is set, the background flag is cleared, so later starts take the saving
        // branch of onStart.
        if (foreground) {
            wasBackground = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.log("onActivityPaused" + getActivityName(this));
        // Records which instance paused and when, so the next accumulatePauseTime can measure the
        // gap.
        activityName = getActivityName(this);
        activityHash = hashCode();
        pauseTime = System.currentTimeMillis();

        // Saves the interval since sessionStart, then starts a new one, so onStop or onDestroy
        // count only later time.
        runTimeThisDay = System.currentTimeMillis() - sessionStart;
        saveRunTime(runTimeThisDay);
        sessionStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.log("onActivityStopped" + getActivityName(this));
        // Uses up the pause record from onPause, adding the pause-to-stop gap when it exceeds one
        // second.
        accumulatePauseTime(this);
        if (isChangingConfigurations()) {
            // this activity is only being stopped because of a config change
            changingConfig = true;
            return;
        }
        // Example: after one start, startCount is 1; this stop brings it to 0, so foreground is
        // cleared and the final interval is saved.
        startCount--;
        if (startCount == 0) {
            // we are leaving the app
            foreground = false;

            AppLog.log("switch to background (reduce time[" + accumulatedTime + "])");

            runTimeThisDay = System.currentTimeMillis() - sessionStart;

            saveRunTime(runTimeThisDay);
            lastCheckTime = System.currentTimeMillis();
            sessionStart = lastCheckTime;
            AppLog.log("run time  :" + runTimeThisDay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves whatever interval is still open since the last sessionStart reset.
        runTimeThisDay = System.currentTimeMillis() - sessionStart;
        saveRunTime(runTimeThisDay);
        lastCheckTime = System.currentTimeMillis();
        sessionStart = lastCheckTime;
        AppLog.log("onActivityDestroyed" + getLocalClassName() + "--runTimeThisDay:" + runTimeThisDay + "--lastCheckTime" + lastCheckTime);
    }

    /**
     * 设置上一个activity到此处所花费的时间
     */
    public final void accumulatePauseTime(Activity activity) {
        // The gap counts only when the same class and the same instance hash paused last. Example:
        // a pause at 10000 ms and a resume at 13500 ms adds 3500 ms; a resume at 10800 ms adds
        // nothing, since 800 ms is not over 1000.
        if (getActivityName(activity).equals(activityName) && activity.hashCode() == activityHash) {
            final long time = System.currentTimeMillis();
            if (time - pauseTime > 1 * 1000) {// 时间必须大于一秒
                accumulatedTime += time - pauseTime;
            }
        }
        // The record is cleared even when nothing matched, so each pause is counted at most once.
        activityHash = -1;
        activityName = null;
        pauseTime = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request 1000 with result 1001 the pager moves to the next word; at the last index,
        // for example index 4 of 5 pages, the activity finishes and opens LearnFinishActivity with
        // all results.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                int index = viewpageWords.getCurrentItem();
                if (index + 1 == viewpageWords.getAdapter().getCount()) {
                    finish();
                    LearnFinishActivity.launch(this, results);
                } else {
                    viewpageWords.setCurrentItem(index + 1);
                }
            }
        }
    }

    public void onViewClicked(View view) {
        HashMap<String, String> map;
        switch (view.getId()) {
            // Logs a StatService event with both ids and the current word, records status false,
            // then opens the detail screen for the current record and index; the pager does not
            // move here.
            case R.id.btn_unknow_word:
                map = new HashMap<>();
                map.put("itemizeId", itemizeId);
                map.put("bookId", bookId);
                map.put("word", wordsList.get(viewpageWords.getCurrentItem()).getZhWord());
                StatService.onEvent(LearnWordsViewActivity.this, "studyVocabularyNotKonw", "词汇不认识", 1, map);        //次数为1

                JSONObject object1 = new JSONObject();
                object1.put("status", false);
                object1.put("word", wordsList.get(viewpageWords.getCurrentItem()).getZhWord());
                results.add(object1);
                LearnWordMessageActivity.startWithList(this, wordsList.get(viewpageWords.getCurrentItem()), viewpageWords.getCurrentItem(), results);
                break;
            case R.id.btn_next_word:
                // On the last page the result is recorded and the finish screen opens directly,
                // with no StatService event and no detail screen.
                if (viewpageWords.getCurrentItem() + 1 == viewpageWords.getAdapter().getCount()) {
                    JSONObject object2 = new JSONObject();
                    object2.put("status", true);
                    object2.put("word", wordsList.get(viewpageWords.getCurrentItem()).getZhWord());
                    results.add(object2);
                    finish();
                    LearnFinishActivity.launch(this, results);
                } else {
                    // Otherwise the next-word event is logged, status true is recorded and the
                    // detail screen opens, as in the unknown branch.
                    map = new HashMap<>();
                    map.put("itemizeId", itemizeId);
                    map.put("bookId", bookId);
                    map.put("word", wordsList.get(viewpageWords.getCurrentItem()).getZhWord());
                    StatService.onEvent(LearnWordsViewActivity.this, "studyVocabularyNext", "词汇下一词", 1, map);        //次数为1
                    JSONObject object3 = new JSONObject();
                    object3.put("status", true);
                    object3.put("word", wordsList.get(viewpageWords.getCurrentItem()).getZhWord());
                    results.add(object3);
                    LearnWordMessageActivity.startWithList(this, wordsList.get(viewpageWords.getCurrentItem()), viewpageWords.getCurrentItem(), results);
                }

                break;
        }
    }
}
