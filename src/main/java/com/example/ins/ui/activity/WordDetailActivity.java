/*
 * Looks up one word and lays out its details. init posts the word from the Intent as a JSON body
 * to /api/1/word/query with a WordDetailCallback, and the static fromJson and setWordDetail hand
 * work to parseJson and showWord. showWord builds the header from the word and its pinyin and
 * wires the pronunciation button to recorded audio or text-to-speech. It then fills the example
 * sentence and stroke image lists and sets up the video, hiding each section whose data is empty.
 * ttsListener is created in showWord and shared by the header button and every sentence speaker.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;
import app.ui.listener.WordAudioPlayTask;
import app.ui.listener.WordDetailCallback;
import app.ui.listener.WordDetailTtsListener;
import app.ui.adapter.SentenceAdapter;
import app.ui.adapter.WordQueryImageAdapter;
import com.google.gson.Gson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;
import app.request.YouDaoLog;
import app.speech.tts.FileDownloader;
import app.speech.tts.FixedIndexListener;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.ChineseBean;
import com.example.ins.ui.bean.SentenceBean;
import com.example.ins.ui.bean.WordQueryBean;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 词汇详情界面，用于查看释义、词汇笔顺、词汇视频、词汇的例句
 */
public class WordDetailActivity extends BaseActivity {


    public AppCompatTextView cnWord;

    public AppCompatImageView imageEnglishAudio;

    public AppCompatTextView explainMessage;

    public RecyclerView sentenceList;

    public RecyclerView writeList;

    public JCVideoPlayerStandard viewPlayer;

    public AppCompatTextView example;

    public ConstraintLayout sentenceConstraintLayout;

    public AppCompatTextView write;

    public ConstraintLayout writeConstraintLayout;

    public AppCompatTextView video;

    public ConstraintLayout videoConstraintLayout;

    public YoudaoSpeechSynthesizerListener ttsListener;

    /**
     * Ends the screen with result code 1001 and an Intent carrying no extras.
     */
    public void click() {
        Intent intent = new Intent();
        setResult(1001, intent);

        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        int position = getIntent().getIntExtra("position", 0);
        JSONObject jsonObject = new JSONObject();
        // The body is a one-key object whose value is the word extra.
        jsonObject.put("value", getIntent().getStringExtra("word"));
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        String bodyString = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyString);

        WordDetailCallback listener = new WordDetailCallback(this);
        // A POST whose payload is the JSON RequestBody in the ninth argument; hashMap stays empty.
        new ApiRequest("/api/1/word/query", hashMap, null, null, null, listener, null, null, requestBody, null, null).post();

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_word_detail;
    }

    // The accessors that WordDetailCallback calls.

    public static <T> T fromJson(WordDetailActivity activity, String json, Class<T> clazz) {
        return activity.parseJson(json, clazz);
    }

    public static void setWordDetail(WordDetailActivity activity, WordQueryBean bean) {
        activity.showWord(bean);
    }

    /**
     * A null string gives null without reaching Gson; malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public final <T> T parseJson(String json, Class<T> clazz) {

        if (json == null) {

            return null;
        }
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Expects getData, its pinyin, example and stroke image lists, and zhVoice to be non-null; a
     * null one throws NullPointerException here or on click.
     */
    public final void showWord(WordQueryBean bean) {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(bean.getData().getZhWord());
        stringBuilder.append(" ");
        List<String> pinyins = bean.getData().getZhPy();

        // Five or more syllables move the pinyin to a second line. Syllables are joined with no
        // separator, so a word W with pinyin a and b shows as "W ab".
        if (pinyins.size() >= 5) {

            stringBuilder.append("\n");
        }

        for (int i = 0; i < pinyins.size(); i++) {

            stringBuilder.append(pinyins.get(i));
        }

        cnWord.setText(stringBuilder);

        explainMessage.setText(bean.getData().getExplainText());

        // Created on each showWord call; the click handlers read this field, so speech works only
        // after a word has been shown.
        ttsListener = new WordDetailTtsListener(this);

        imageEnglishAudio.setOnClickListener(v -> {
            // An empty zhVoice means the word is synthesized by TTS. Otherwise the recorded audio
            // is played by a WordAudioPlayTask posted to AppUtils.getHandler().
            if (bean.getData().getZhVoice().equals("")) {
                // Output goes to a fixed file name under record/ on external storage, with a 12000
                // ms timeout, so each request writes to the same file.
                YoudaoSpeechSynthesizerParameters parameters = new YoudaoSpeechSynthesizerParameters.Builder()
                        .source("SampleApp_Android")
                        .timeout(12000)
                        .lanType("zh-CHS")
                        .voice("0")
                        .speed(1.0F)
                        .volume(1.0F)
                        .filePath(Environment.getExternalStorageDirectory() + "/record/")
                        .fileName("sampleapp_ins")
                        .build();
                String text = bean.getData().getZhWord();
                YoudaoSpeechSynthesizerListener listener = ttsListener;
                if (listener == null) {
                    YouDaoLog.logSevere("translate result callback is null listener!", null);
                } else {
                    Context context = SdkConfig.context;
                    // SdkConfig.context must be set before any synthesis; when it is null, the
                    // failure is reported through the listener and not thrown.
                    if (context == null) {
                        YouDaoLog.logSevere("This application may be not init,please use YouDaoApplication init", null);
                        listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, text, 1, null);
                    } else {

                        if (TextUtils.isEmpty(text)) {
                            listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_MUST, text, 1, null);
                        }
                        // Writing the synthesized file needs external storage permission; without
                        // it the listener gets STORAGE_PERMISSION_ERROR and nothing is downloaded.
                        if (DictUtils.hasPermission(SdkConfig.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            String postUrl = DictUtils.buildTtsUrl(text, parameters, context);
                            // The URL built from the text and parameters is downloaded into the
                            // configured path and file name, and FixedIndexListener wraps
                            // ttsListener to report the outcome.
                            FileDownloader ttsTask = new FileDownloader(SdkConfig.context, postUrl, text, parameters.getTimeout(), parameters.getmFormat(), parameters.getFilePath(), parameters.getFileName());
                            ttsTask.startDownload(new FixedIndexListener(listener, null));
                        } else {
                            YouDaoLog.logSevere("lookup failed, storage permission request.", null);
                            listener.onError(TTSErrorCode.STORAGE_PERMISSION_ERROR, text, 1, null);
                        }
                    }
                }
            } else {
                AppUtils.getHandler().post(new WordAudioPlayTask(WordDetailActivity.this, bean));
            }
        });

        List<SentenceBean> list = new ArrayList<>();
        List<WordQueryBean.DataBean.VocabularyExamplesBean> exampleBeanList = bean.getData().getVocabularyExamples();

        for (int i = 0; i < exampleBeanList.size(); i++) {
            WordQueryBean.DataBean.VocabularyExamplesBean exampleBean = exampleBeanList.get(i);
            // Only characters from U+4E00 to U+9FA5 are kept, so punctuation and Latin letters
            // drop out. The j-th match pairs with the j-th pinyin: e.g. three characters and a
            // comma give three pairs, and fewer than three pinyins would throw
            // IndexOutOfBoundsException.
            List<String> matches = AppUtils.findMatches("[\\u4E00-\\u9FA5]", (CharSequence) exampleBean.getZhWord());
            List<String> zhPys = exampleBeanList.get(i).getZhPys();

            List<ChineseBean> chineses = new ArrayList<>();

            for (int j = 0; j < matches.size(); j++) {

                ChineseBean chineseBean = new ChineseBean(zhPys.get(j), matches.get(j));
                chineses.add(chineseBean);
            }

            SentenceBean sentenceBean = new SentenceBean(chineses, exampleBean.getEnWord(), exampleBean.getZhVoice());
            list.add(sentenceBean);
        }

        HashMap<String, String> classList = new HashMap<>();

        classList.put("pararentType", "词汇测试");

        classList.put("word", bean.getData().getZhWord());
        // Records one analytics event per showWord, with the word attached.
        StatService.onEvent(WordDetailActivity.this, "vocabularyExplain", "词汇释义", 1, classList);

        List<WordQueryBean.DataBean.ZhWriteImgsBean> writes = bean.getData().getZhWriteImgs();

        if (list.size() == 0) {

            example.setVisibility(View.GONE);
            sentenceConstraintLayout.setVisibility(View.GONE);
        } else {

            LinearLayoutManager adapterPageLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            sentenceList.setLayoutManager(adapterPageLayoutManager);

            BaseQuickAdapter adapter = new SentenceAdapter(R.layout.adapter_word_query_sentence, list);

            sentenceList.setAdapter(adapter);

            adapter.setOnItemChildClickListener((adapter1, view, position) -> {

                // Only the speaker inside a row reacts; the spoken text is the row's kept
                // characters joined together, so dropped punctuation is not read out.
                if (view.getId() == R.id.sentence_speaker) {

                    YoudaoSpeechSynthesizerParameters parameters = new YoudaoSpeechSynthesizerParameters.Builder()
                            .source("SampleApp_Android")
                            .timeout(12000)
                            .lanType("zh-CHS")
                            .voice("0")
                            .speed(1.0F)
                            .volume(1.0F)
                            .filePath(Environment.getExternalStorageDirectory() + "/record/")
                            .fileName("sampleapp_ins")
                            .build();
                    // A new synthesizer is built on every click, and all of them share
                    // ttsListener.
                    YoudaoSpeechSynthesizer syn = new YoudaoSpeechSynthesizer(parameters);
                    List<ChineseBean> chineses = list.get(position).getChineseBeans();

                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < chineses.size(); i++) {

                        ChineseBean chinese = chineses.get(i);
                        sb.append(chinese.getChinese());
                    }
                    syn.synthesizeAndCache(sb.toString(), ttsListener, null);
                }
            });
        }

        if (writes.size() == 0) {

            write.setVisibility(View.GONE);
            writeConstraintLayout.setVisibility(View.GONE);
        } else {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // 0 is HORIZONTAL, so stroke images scroll sideways despite the VERTICAL constructor
            // argument.
            linearLayoutManager.setOrientation(0);
            //设置布局管理器
            writeList.setLayoutManager(linearLayoutManager);

            WordQueryImageAdapter adapter = new WordQueryImageAdapter(R.layout.adapter_wrong_question_image, writes);

            writeList.setAdapter(adapter);
        }

        // A null or empty video URL hides the video heading and container; otherwise the player
        // gets the URL with an empty title.
        if (bean.getData().getZhVideo() == null || bean.getData().getZhVideo().equals("")) {

            video.setVisibility(View.GONE);
            videoConstraintLayout.setVisibility(View.GONE);
        } else {

            viewPlayer.setUp(bean.getData().getZhVideo(), 0, "");
        }
    }
}
