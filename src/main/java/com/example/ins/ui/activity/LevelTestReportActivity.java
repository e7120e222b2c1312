/*
 * Shows a level-test result. When the router extra is "levelTest" it posts the saved answers,
 * logId, doHsk and learnTimeText to the paper end API, fills the result texts, highlights the
 * returned level and then removes those saved values. When the router is "my" it fetches user info
 * through LevelReportCallback instead. On every route it also loads the level descriptions into
 * levelInfos and only then attaches the seek-bar listener. applyLevel maps a level id to its image
 * and seek-bar position, and two buttons lead onward or back home.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.listener.LevelReportCallback;
import app.ui.listener.LevelTestSeekListener;
import app.util.AppLog;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import widget.compat.statusbar.StatusBarUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class LevelTestReportActivity extends BaseActivity {
    public AppCompatTextView mTvLevelResult;
    public AppCompatTextView mTvTextExplain;
    public ImageView mImageL1;
    public ImageView mImageL2;
    public ImageView mImageL3;
    public ImageView mImageL4;
    public ImageView mImageL5;
    public ImageView mImageL6;
    public AppCompatSeekBar mSeekbarLadder;
    /**
     * This static array is sent as-is under "answerResult". LevelTestActivity clears it when a
     * paper starts.
     */
    public static JSONArray answers = new JSONArray();
    /**
     * Appended in the server's order each time the level-list request succeeds; it is never
     * cleared here.
     */
    public List<String> levelInfos = new ArrayList<>();
    /**
     * Attached to the seek bar only after the level list has loaded.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new LevelTestSeekListener(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_level_report;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        //判断是从哪里跳转过来的：测试结束则提交答案，从“我的”进入则请求用户信息
        if (getIntent().getStringExtra("router").equals("levelTest")) {
            if (!AppUtils.isNetworkAvailable(this)) {
                AlertUtil.showToast(this, R.string.network_disable, this, 1);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("answerResult", answers);
                jsonObject.put("logId", SharedPrefs.getString("logId"));
                // doHsk is sent as a boolean only for the stored values "yes" and "no"; any other
                // value leaves the key out.
                if (SharedPrefs.getString("doHsk").equals("yes")) {
                    jsonObject.put("doHsk", true);
                } else if (SharedPrefs.getString("doHsk").equals("no")) {
                    jsonObject.put("doHsk", false);
                }
                jsonObject.put("learnTimeText", SharedPrefs.getString("learnTimeText"));
                AppLog.logTagged("TAG", (Object) (jsonObject.toString() + "请求参数结束做题"));
                WeakHashMap headers = new WeakHashMap<>();
                String jsonStr = jsonObject.toString();
                // The answers go as a JSON body, not as URL parameters.
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
                SuccessCallback success = data -> {
                    JSONObject parseObject = JSON.parseObject(data);
                    // On a non-200 reply nothing is shown and the saved logId, doHsk and
                    // learnTimeText stay in place.
                    if (parseObject.getInteger("code") == 200) {
                        JSONObject array = parseObject.getJSONObject("data");
                        JSONObject abilityLevel = array.getJSONObject("abilityLevel");
                        String info = abilityLevel.getString("info");
                        mTvTextExplain.setText(info);
                        JSONObject abilityScore = array.getJSONObject("abilityScore");
                        String levelStatus = abilityScore.getString("levelStatus");
                        // For example, a levelStatus of "3" is shown as "Level 3".
                        mTvLevelResult.setText("Level " + levelStatus);
                        String resultLevelId = abilityScore.getString("resultLevelId");
                        // resultLevelId is expected as "L1" to "L6"; any other value leaves the
                        // images and seek bar unchanged.
                        applyLevel(resultLevelId);
                        // Cleared only after a successful submit, so the next test starts without
                        // stale values.
                        SharedPrefs.remove("logId");
                        SharedPrefs.remove("doHsk");
                        SharedPrefs.remove("learnTimeText");
                    }
                };
                new ApiRequest("/api/1/ability/paper/end", headers, null, null, null, success, null, null, body, null, null).post();

            }
        } else {
            // The user-info reply is handled by LevelReportCallback, which also receives this
            // activity.
            if(AlertUtil.isExtraEqual(this,"router","my")){
                WeakHashMap headers = new WeakHashMap<>();
                LevelReportCallback levelReportCallback = new LevelReportCallback(this);
                String url = "/api/1/user/info";
                new ApiRequest(url, headers, null, null, null, levelReportCallback, null, null, null, null, null).get();
            }

        }

        // This level-list request runs on every route, independently of the requests above, and
        // both may be in flight at the same time.
        WeakHashMap headers = new WeakHashMap<>();
        SuccessCallback success = data -> {
            JSONObject parseObject = JSON.parseObject(data);
            if (parseObject.getInteger("code") == 200) {
                JSONArray array = parseObject.getJSONArray("data");
                // Each entry's "info" is added at index i, so levelInfos keeps the server's order.
                for (int i = 0; i < array.size(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String info = jsonObject.getString("info");
                    levelInfos.add(info);
                }
                // Set only on a 200 reply, so the seek bar has no change listener before
                // levelInfos is filled.
                mSeekbarLadder.setOnSeekBarChangeListener(seekBarListener);
            }
        };
        new ApiRequest("/api/1/ability/list/level", headers, null, null, null, success, null, null, null, null, null).get();


    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.go_to_next:
                // Opens LearnRemindActivity and keeps this report in the back stack.
                startActivity(new Intent(this, LearnRemindActivity.class));
                break;
            case R.id.home:
                // Unlike the other button, this one finishes the report so Back does not return to
                // it.
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    /**
     * Static accessors let outside classes read levelInfos and call applyLevel.
     */
    public static List<String> getLevelInfos(LevelTestReportActivity activity) {
        return activity.levelInfos;
    }

    public static void applyLevelFor(LevelTestReportActivity activity, String s) {
        activity.applyLevel(s);
    }

    /**
     * Each known id sets its own image to the matching report resource and moves the seek bar to a
     * fixed position that rises with the level; for example "L3" sets mImageL3 to report_level_3
     * and progress to 42.
     */
    public final void applyLevel(String level) {
        switch (level) {
            case "L1":
                mImageL1.setImageResource(R.mipmap.report_level_1);
                mSeekbarLadder.setProgress(8);
                break;
            case "L2":
                mImageL2.setImageResource(R.mipmap.report_level_2);
                mSeekbarLadder.setProgress(24);
                break;
            case "L3":
                mImageL3.setImageResource(R.mipmap.report_level_3);
                mSeekbarLadder.setProgress(42);
                break;
            case "L4":
                mImageL4.setImageResource(R.mipmap.report_level_4);
                mSeekbarLadder.setProgress(59);
                break;
            case "L5":
                mImageL5.setImageResource(R.mipmap.report_level_5);
                mSeekbarLadder.setProgress(75);
                break;
            case "L6":
                mImageL6.setImageResource(R.mipmap.report_level_6);
                mSeekbarLadder.setProgress(92);
                break;
            // Any other id, including an empty one, changes nothing.
            default:
        }
    }
}
