/*
 * Shows the words of one word-book section and lets the user hear each word or move on to studying
 * them. init reads the book id, section id, nav name, category and study type from the Intent that
 * start builds. It wires an empty wordList into MyWordsAdapter and then requests the section's
 * words. The request callback fills that same list object and notifies the adapter, so the list
 * must not be replaced. A speaker tap either synthesizes the Chinese word through translate or
 * posts a WordImageLoadRunnable. onViewClicked logs a statistics event and passes wordList on to
 * LearnWordsViewActivity.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import app.config.Config;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MyWordsAdapter;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.TtsListener;
import app.ui.listener.WordImageLoadRunnable;
import com.google.gson.Gson;
import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;
import app.request.YouDaoLog;
import app.speech.tts.FileDownloader;
import app.speech.tts.FixedIndexListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.MyLearnWordsListBean;
import com.example.ins.ui.bean.MyWordsListBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class LearnWordsActivity extends BaseActivity {

    public MyWordsAdapter adapter;
    public String bookId;
    public String itemizeId;
    /**
     * The adapter holds this exact instance, and rows only appear when the request callback
     * appends to it.
     */
    public ArrayList<MyWordsListBean.DataBean.RecordsBean> wordList;
    public AppCompatTextView haveSomeWords;
    public SwipeRecyclerView mRvMyWords;

    public AppCompatTextView navTitle;
    public Button startLearnByYourself;
    /**
     * The total reported by the server. When it is zero, the button visibility, count text and
     * word list are all left untouched.
     */
    public int wordCount;

    /**
     * Assigned in init only after the click listener is registered. The lambda reads this field at
     * tap time, so it sees the TtsListener.
     */
    public YoudaoSpeechSynthesizerListener speechListener;
    public String navName;
    public String category;
    public String studyType;

    /**
     * Hands outside helpers the live list reference, not a copy.
     */
    public static ArrayList<MyWordsListBean.DataBean.RecordsBean> getWordList(LearnWordsActivity learnWordsActivity){
        return learnWordsActivity.wordList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // These keys are sent with the StatService event as they are. The category key is spelled
        // "catergoty", the same as the Intent extra.
        HashMap<String,String> map = new HashMap<>();
        map.put("type",navName);
        map.put("catergoty",category);
        map.put("studyType",studyType);
        StatService.onEvent(this,"studyVocabulary","词汇自学",1,map);
        // finish() only marks this screen to close. The launch below still runs with this context,
        // so the word screen is replaced by LearnWordsViewActivity.
        finish();
        LearnWordsViewActivity.launch(this,wordList,bookId,itemizeId);
    }

    /**
     * The extra keys must match the ones init reads, including the "catergoty" spelling.
     */
    public static void start(String bookId, String itemizeId, String navName, String category,Context context, String studyType){
        Intent intent = new Intent(context,LearnWordsActivity.class);
        intent.putExtra("bookId",bookId);
        intent.putExtra("itemizeId",itemizeId);
        intent.putExtra("navName",navName);
        intent.putExtra("catergoty",category);
        intent.putExtra("studyType",studyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return 2131492930;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null for any extra that is missing. bookId and itemizeId are
        // concatenated straight into the request path.
        bookId = getIntent().getStringExtra("bookId");
        itemizeId = getIntent().getStringExtra("itemizeId");
        category = getIntent().getStringExtra("catergoty");
        navName = getIntent().getStringExtra("navName");
        studyType = getIntent().getStringExtra("studyType");
        navTitle.setText(navName);
        // The list is created before the adapter so that both share one instance.
        wordList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRvMyWords.setLayoutManager(manager);
        adapter = new MyWordsAdapter(wordList);
        mRvMyWords.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()){
                // Only the speaker child id is handled. Taps on any other child view do nothing.
                case R.id.speaker:
                    // An empty zhVoice means there is no stored voice, so the word is synthesized.
                    // Otherwise the runnable is posted with the tapped position.
                    if(wordList.get(position).getZhVoice().equals("")){
                        // Uses a 12 000 ms timeout and simplified Chinese. Every synthesis writes
                        // to the same file name under the external storage "/record/" folder.
                        YoudaoSpeechSynthesizerParameters parameters = new YoudaoSpeechSynthesizerParameters.Builder()
                                .source("LBC_Android")
                                .timeout(12_000)
                                .lanType("zh-CHS")
                                .voice("0")
                                .speed(1.0F)
                                .volume(1.0F)
                                .filePath(Environment.getExternalStorageDirectory() + "/record/")
                                .fileName("lbc_ins")
                                .build();
                        String word = wordList.get(position).getZhWord();
                        translate(word,speechListener,parameters);
                    }else {
                        // Posted through AppUtils' handler, so it runs later instead of inside the
                        // click callback.
                        AppUtils.getHandler().post(
                                new WordImageLoadRunnable(LearnWordsActivity.this,position));
                    }
                    break;
            }
        });
        speechListener = new TtsListener(this);
        getWordBookData(bookId,itemizeId,adapter);
    }

    // 通过有道语音合成朗读单词
    private void translate(String word, YoudaoSpeechSynthesizerListener listener, YoudaoSpeechSynthesizerParameters params){
        // Each guard reports through listener.onError with a TTS error code, or logs when there is
        // no listener.
        if(listener == null){
            YouDaoLog.logSevere("translate result callback is null listener!",null);
            return;
        }
        // A null SdkConfig.context means the speech SDK was never initialised, so no URL can be
        // built.
        Context context = SdkConfig.context;
        if (context == null) {
            YouDaoLog.logSevere("This application may be not init,please use YouDaoApplication init",null);
            listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID,word,1,null);
            return;
        }
        if (TextUtils.isEmpty(word)) {
            listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_MUST,word,1,null);
        }
        // The permission is checked because the downloaded audio is written to external storage.
        if(!DictUtils.hasPermission(SdkConfig.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            YouDaoLog.logSevere("lookup failed, storage permission request.",null);
            listener.onError(TTSErrorCode.STORAGE_PERMISSION_ERROR,word,1,null);
            return;
        }
        // The URL is built from the word and parameters. FileDownloader fetches it using the
        // timeout, format, path and file name from params, and FixedIndexListener wraps the
        // listener for the results.
        String ttsUrl = DictUtils.buildTtsUrl(word,params,context);
        FileDownloader fileDownloader = new FileDownloader(SdkConfig.context,ttsUrl,word,params.getTimeout(),params.getmFormat(),params.getFilePath(),params.getFileName());
        fileDownloader.startDownload(new FixedIndexListener(listener ,null));
    }

    private void getWordBookData(String bookId, String itemizeId, MyWordsAdapter adapter) {
        WeakHashMap map = new WeakHashMap<>();
        SuccessCallback callback = data->{
            // The response is parsed twice: fastjson checks the "code" string, then Gson maps the
            // full body to MyLearnWordsListBean.
            JSONObject result = JSON.parseObject(data);
            if(result.getString("code").equals("200")){
                MyLearnWordsListBean myLearnWordsListBean = new Gson().fromJson(data,MyLearnWordsListBean.class);
                List<MyWordsListBean.DataBean.RecordsBean> tempList = myLearnWordsListBean.getData().getRecords();
                wordCount = myLearnWordsListBean.getData().getTotal();
                if(wordCount!=0){
                    startLearnByYourself.setVisibility(View.VISIBLE);
                    // Formats the count into a string resource. For example, a total of 25 puts 25
                    // into the text.
                    haveSomeWords.setText(this.getString(2131755315,wordCount));
                    // Appends rather than replaces, so each successful call adds its records to
                    // whatever is already there.
                    wordList.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    // The learn time and log id are stored in the Config singleton for later
                    // screens.
                    Config.getInstance().setLearnTime(myLearnWordsListBean.getData().getLearnTime());
                    // The session's log id, which LearnFinishActivity ends and shares.
                    Config.getInstance().setLogId(myLearnWordsListBean.getData().getLogId());
                }
            }
            else{
                MessageDialogs.showLong(this,result.getString("msg"));
            }
        };
        // For example, book "7" and section "3" gives a GET to /api/1/word/book/learn/start/7/3.
        new ApiRequest("/api/1/word/book/learn/start/"+bookId+"/"+itemizeId, map, null, null, null, callback, null, null, null, null, null)
                .get();
    }
}
