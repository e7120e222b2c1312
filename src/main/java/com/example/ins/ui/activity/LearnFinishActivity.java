/*
 * Runs after a learning session. It reads the word status list passed in by launch and posts it,
 * with the session length and log id, to the learn-end endpoint; the reply fills the result image
 * and three counters. It separately uploads an operation record for the session. A sticky EventBus
 * event carrying the word book fills in the cover, name, intro and word count. LEARN_TIME and
 * LOG_ID are read from Config, so both must be set before this screen opens.
 */
package com.example.ins.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.config.Config;
import app.config.ConfigKey;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.EmptyLearnFinishCallback;
import app.ui.listener.LearnFinishShareCallback;
import app.util.RoundedCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.WordBookListBean;
import common.util.AlertUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import widget.compat.statusbar.StatusBarUtils;

/**
 * 学习结束后跳转的页面
 * 1：显示后端返回的接口数据
 * 2：调用接口 上传学习数据到后台
 */
public class LearnFinishActivity extends BaseActivity {
    public AppCompatImageView wordBookImg;
    public AppCompatTextView wordTypeName;
    public AppCompatTextView wordTypeIntro;
    public AppCompatTextView wordsNumber;
    public AppCompatTextView appCompatTextView;
    public AppCompatTextView appCompatTextView2;
    public AppCompatTextView appCompatTextView3;
    public AppCompatImageView wordBookBigImg;
    /**
     * Word statuses from the launching intent; the list is sent as-is under wordStatusList.
     */
    public ArrayList<JSONObject> wordStatusList;

    /**
     * Puts the list under the "wordstatus" extra that init reads back; it goes in as an ArrayList
     * so it travels as a Serializable extra.
     */
    public static void launch(Context context, ArrayList<JSONObject> wordStatusList) {
        Intent wordIntent = new Intent(context, LearnFinishActivity.class);
        wordIntent.putExtra("wordstatus", wordStatusList);
        context.startActivity(wordIntent);
    }


    /** Shares the learning result (uploadLearnResult), as LearnFinishShareCallback asks. */
    public static void refreshResult(LearnFinishActivity activity) {
        activity.uploadLearnResult();
    }

    /**
     * Posts the JSON built by putAndAppend to the share path, with the current LOG_ID appended;
     * EmptyLearnFinishCallback receives the reply.
     */
    public final void uploadLearnResult() {
        /*
        * 分享学习结果
        * */
        JSONObject params = new JSONObject();

        StringBuilder url = AlertUtil.putAndAppend(true, params, "value", "/api/1/user/share/bookLearnResult/");

        // The log id is appended as-is, so its string form becomes the end of the path.
        url.append((Object) Config.getInstance().get(ConfigKey.LOG_ID));

        WeakHashMap<String, Object> headers = new WeakHashMap<>();
        String body = params.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        EmptyLearnFinishCallback callback = new EmptyLearnFinishCallback(this);
        ApiRequest request = new ApiRequest(url.toString(), headers, null, null, null, callback, null, null, requestBody, null, null);

        request.post();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister call in onDestroy; because the subscriber is
        // sticky, it also receives the last posted book event when registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery lets a book posted before this screen opened still reach it, and the MAIN
     * thread mode keeps Glide and setText on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPurchaseEvent(WordBookListBean.DataBean.BookListBean eventData) {
        // The cover is loaded through Glide with RoundedCornerTransform set to 20.
        Glide.with(this).load(eventData.getCoverImg()).apply(new RequestOptions().transform(new RoundedCornerTransform(this, 20))).into(wordBookImg);
        wordTypeName.setText(eventData.getName());
        wordTypeIntro.setText(eventData.getIntroduction());
        wordsNumber.setText(getString(R.string.learn_word_number, eventData.getWordCount()));
    }

    /**
     * Bottom bar click handler: sends a GET to the share URLs endpoint with an empty header map
     * and hands the reply to LearnFinishShareCallback.
     */
    public void onViewClicked() {
        WeakHashMap<String, Object> headers = new WeakHashMap<>();
        LearnFinishShareCallback successCallback = new LearnFinishShareCallback(this);
        ApiRequest request = new ApiRequest("/api/1/share/urls", headers, null, null, null, successCallback, null, null, null, null, null);
        request.get();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_learn_finish;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        StatusBarUtils.setLightStatusBar(this, true);

        /*
         * 获取单词list
         * */
        wordStatusList = (ArrayList<JSONObject>) getIntent().getSerializableExtra("wordstatus");
        /*
         * 上传单词学习数据
         * */
        JSONObject params = new JSONObject();
        // LEARN_TIME must be stored as a Long because it is cast before the division; 125000
        // becomes 125, with any fraction dropped.
        params.put("learnedSeconds", (int) (((Long) Config.getInstance().get(ConfigKey.LEARN_TIME)) / 1000L));//学习时长
        params.put("logId", Config.getInstance().get(ConfigKey.LOG_ID));
        // The list read above goes in unchanged; if the extra was absent it is null here.
        params.put("wordStatusList", wordStatusList);

        WeakHashMap<String, Object> headers = new WeakHashMap<>();
        String body = params.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        SuccessCallback successCallback = response -> {
            //接口数据为 json对象
            JSONObject object = JSON.parseObject(response);
            // The code is compared as a string; any value other than "200" shows the server's msg
            // instead of filling the views.
            if (object.getString("code").equals("200")) {//请求成功
                String imgUrl = object.getJSONObject("data").getString("displayImageUrl");
                int learnedSeconds = object.getJSONObject("data").getIntValue("learnedSeconds");//学习时长
                int wordLearnedCount = object.getJSONObject("data").getIntValue("wordLearnedCount");//已学单词数量
                int wordNewCount = object.getJSONObject("data").getIntValue("wordNewCount");//新词数量
                object.getJSONObject("data").getIntValue("wordItemizeCount");//记忆数量

                Glide.with(this).load(imgUrl).apply(new RequestOptions().transform(new RoundedCornerTransform(this, 20))).into(wordBookBigImg);
                appCompatTextView.setText(String.valueOf(wordLearnedCount));
                appCompatTextView2.setText(String.valueOf(wordNewCount));
                // Seconds are shown as whole minutes by integer division, so 125 gives 2 and 59
                // gives 0.
                appCompatTextView3.setText(String.valueOf(learnedSeconds / 60));

            } else {
                MessageDialogs.showLong(this, object.getString("msg"));
            }
        };
        ApiRequest request = new ApiRequest("/api/1/word/book/learn/end", headers, null, null, null, successCallback, null, null, requestBody, null, null);
        request.post();
        /*
       存储用户学习数据的接口
        * */
        JSONObject operatoParams = new JSONObject();
        // Same LEARN_TIME conversion as above; startStamp is the time this request is built, in
        // epoch milliseconds.
        operatoParams.put("useSeconds", (int) (((Long) Config.getInstance().get(ConfigKey.LEARN_TIME)) / 1000L));//学习时长
        operatoParams.put("opType", "WordLearn");
        operatoParams.put("startStamp", System.currentTimeMillis());
        operatoParams.put("payload", "");
        WeakHashMap<String, Object> operatorHeaders = new WeakHashMap<>();
        String operatorBody = operatoParams.toString();
        RequestBody operatorRequestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), operatorBody);
        SuccessCallback operatorCallback = response -> {
            //接口数据为 json对象
            JSONObject object = JSON.parseObject(response);
            // Only failures are shown; a "200" reply does nothing here.
            if (!object.getString("code").equals("200")) {
                MessageDialogs.showLong(this, object.getString("msg"));
            }
        };
        ApiRequest operatorRequest = new ApiRequest("/api/1/user/operator/upload", operatorHeaders, null, null, null, operatorCallback, null, null, operatorRequestBody, null, null);
        operatorRequest.post();
    }
}
