/*
 * Shows one vocabulary record passed in the launching intent: the word with its pinyin, its
 * explanation, a module list, example sentences split into per-character pinyin pairs, writing
 * images and an optional video. init reads the intent and fills every section, hiding the sections
 * that have no data. Audio comes from Youdao speech synthesis, or from LearnWordSpeakRunnable when
 * the record carries its own voice. The star button posts a favorite request. The lifecycle
 * callbacks share startTimeMillis, startedCount and the foreground flags, and add each measured
 * interval to the stored learn time through saveLearnTime.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.Config;
import app.config.ConfigKey;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MyWordsImageAdapter;
import app.ui.adapter.SentenceAdapter;
import app.ui.adapter.WordsListAdapter;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.LearnWordSpeakRunnable;
import app.ui.listener.WordDeleteTask;
import app.ui.listener.WordSpeechListener;
import app.util.AppLog;
import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;
import app.request.YouDaoLog;
import app.speech.tts.FileDownloader;
import app.speech.tts.FixedIndexListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.ChineseBean;
import com.example.ins.ui.bean.MyWordsListBean;
import com.example.ins.ui.bean.SentenceBean;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class LearnWordMessageActivity extends BaseActivity {

    /**
     * Incremented in onStart and decremented in onStop, except across a configuration change;
     * reaching 0 in onStop marks the switch to background.
     */
    public int startedCount = 0;//activity启动计数
    /**
     * Set by onStop when the stop comes from a configuration change, so that the following onStart
     * skips its increment and the count stays balanced.
     */
    public boolean changingConfigurations = false;
    /**
     * Together with pausedActivityHash and pauseTimeMillis, recorded in onPause and consumed and
     * reset by updateForegroundTime.
     */
    public String pausedActivityName;
    public int pausedActivityHash;
    /**
     * Set by onStart on the first start or whenever the screen is not in the foreground; onResume
     * then decides inForeground from whether the screen is interactive.
     */
    public boolean needsResumeCheck = false;
    public boolean inForeground = false;
    /**
     * Only moves when updateForegroundTime sees the same instance come back after more than one
     * second; it is logged but never stored.
     */
    public long pauseTimeMillis;
    public long foregroundTimeMillis;


    public AppCompatTextView cnWord;
    public AppCompatImageView imageEnglishAudio;
    public AppCompatTextView explainMessage;
    public RecyclerView sentenceList;//例句列表
    public RecyclerView writeList;
    public JCVideoPlayerStandard viewPlayer;//视频播放
    public MyWordsListBean.DataBean.RecordsBean wordRecord;
    public YoudaoSpeechSynthesizerListener speechListener;
    public AppCompatTextView example;
    public ConstraintLayout sentenceConstraintLayout;
    public AppCompatTextView write;
    public ConstraintLayout writeConstraintLayout;
    public AppCompatTextView video;

    public ConstraintLayout videoConstraintLayout;
    public ImageView addWord;
    public AppCompatImageView imgBack;
    public ScrollView allLayout;
    public RecyclerView wordMoudleList;
    public RelativeLayout bottomNext;
    public boolean showBottomBar; //是否显示底部工具栏

    /**
     * Opens the screen with the bottom bar for stepping through a list; both the back button and
     * the next button finish with result code 1001, which the caller receives for request code
     * 1000.
     */
    public static void startWithList(Activity aty, MyWordsListBean.DataBean.RecordsBean wordResult, int position, ArrayList<JSONObject> wordstatus) {
        Intent intent = new Intent(aty, LearnWordMessageActivity.class);
        intent.putExtra("word_message", wordResult);
        intent.putExtra("IS_SHOW_BOTTOM", true);
        intent.putExtra("POSITION", position);
        intent.putExtra("wordstatus", wordstatus);
        aty.startActivityForResult(intent, 1000);
    }

    //没有列表接口数据
    public static void startSimple(Context context, MyWordsListBean.DataBean.RecordsBean wordResult) {
        Intent intent = new Intent(context, LearnWordMessageActivity.class);
        intent.putExtra("word_message", wordResult);
        intent.putExtra("IS_SHOW_BOTTOM", false);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_learn_message_word;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored learn time is reset to 0 on every creation, so saveLearnTime always finds a
        // value and totals count from this screen's creation.
        super.onCreate(savedInstanceState);
        Config.getInstance().setLearnTime(0L);
        AppLog.log("onActivityCreated" +
                getLocalClassName());
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The record must be present: its word is read a few lines below without a null check.
        wordRecord = null;
        wordRecord = getIntent().getParcelableExtra("word_message");
        showBottomBar = getIntent().getBooleanExtra("IS_SHOW_BOTTOM", false);
        imgBack.setOnClickListener(v -> finish());

        HashMap<String, String> mapLearnNativeFull = new HashMap<>();
        if (showBottomBar) {
            // The event parameter tells the two launch paths apart: the bottom bar is present only
            // when the screen was opened through startWithList.
            mapLearnNativeFull.put("pararentType", "词汇自学");
        } else {
            mapLearnNativeFull.put("pararentType", "我的生词本");
        }

        mapLearnNativeFull.put("word", wordRecord.getZhWord());
        StatService.onEvent(this, "vocabularyExplain", "词汇释义", 1, mapLearnNativeFull);

        if (showBottomBar) {
            ArrayList<JSONObject> wordStatusList = (ArrayList<JSONObject>) getIntent().getSerializableExtra("wordstatus");
            ((ViewGroup.MarginLayoutParams) allLayout.getLayoutParams()).bottomMargin = AppUtils.dpToPx(this, 80.0f);
            int pos = getIntent().getIntExtra("POSITION", 0);
            bottomNext.setVisibility(View.VISIBLE);

            // Replaces the plain finish set above so the list caller receives 1001 and can move
            // on.
            imgBack.setOnClickListener(v -> {
                setResult(1001, new Intent());
                finish();
            });
        }
        final MyWordsListBean.DataBean.RecordsBean wordResult = wordRecord;
        if (showBottomBar) {
            // A favorite status of 1 shows the selected star; every other value shows the empty
            // star.
            if (wordResult.getFavoriteStatus() == 1) {
                addWord.setImageResource(R.drawable.new_star_selector);
            } else {
                addWord.setImageResource(R.drawable.new_star);
            }
        }
        StringBuilder zhStr = new StringBuilder();
        zhStr.append(wordResult.getZhWord());
        zhStr.append(" ");
        List<String> list = wordResult.getZhPy();
        // With five or more pinyin entries the pinyin moves to its own line. Entries are joined
        // with no separator, so a word with entries "nǐ" and "hǎo" shows as "你好 nǐhǎo" on one
        // line.
        if (list.size() >= 5) {
            zhStr.append("\n");
        }
        for (int i = 0; i < list.size(); i++) {
            zhStr.append(list.get(i));
        }
        cnWord.setText(zhStr);
        explainMessage.setText(wordResult.getExplainText());
        //读中文回调
        speechListener = new WordSpeechListener(this);
        // A record with an empty voice string is synthesized through Youdao; any other value posts
        // LearnWordSpeakRunnable on the shared handler instead.
        imageEnglishAudio.setOnClickListener(v -> {
            //调用播放方法
            if (wordResult.getZhVoice().equals("")) {
                YoudaoSpeechSynthesizerParameters youdaoSpeechSynthesizerParameters= new YoudaoSpeechSynthesizerParameters.Builder()
                        .source("LBC_Android")
                        .timeout(12000)
                        .lanType("zh-CHS")
                        .voice("0")
                        .speed(1.0f)
                        .volume(1.0f)
                        .filePath(Environment.getExternalStorageDirectory() + "/record/").fileName("lbc_ins")
                        .build();

                //播放参数
                String audioText = wordResult.getZhWord();
                //合成回调
                YoudaoSpeechSynthesizerListener speechAbsTranslateListener = speechListener;
                // Each failed check reports through the listener's onError with a TTS error code
                // and the text, then returns before any download starts.
                if (speechAbsTranslateListener == null) {
                    YouDaoLog.logSevere("translate result callback is null listener!", null);
                    return;
                }
                Context mContext = SdkConfig.context;
                if (mContext == null) {
                    YouDaoLog.logSevere("This application may be not init,please use YouDaoApplication init", null);
                    speechAbsTranslateListener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, audioText, 1, null);
                    return;
                }

                //合成参数
                YoudaoSpeechSynthesizerParameters youdaoSpeechSynthesizerParameters1 = youdaoSpeechSynthesizerParameters;
                if (TextUtils.isEmpty(audioText)) {
                    speechAbsTranslateListener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_MUST, audioText, 1, null);
                }
                if (!DictUtils.hasPermission(SdkConfig.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    YouDaoLog.logSevere("lookup failed, storage permission request.", null);
                    speechAbsTranslateListener.onError(TTSErrorCode.STORAGE_PERMISSION_ERROR, audioText, 1, null);
                    return;
                }
                // Builds the request URL from the word and the parameters, then downloads the
                // audio to the record folder under external storage with the file name "lbc_ins";
                // FixedIndexListener wraps speechListener for the result.
                String request = DictUtils.buildTtsUrl(audioText, youdaoSpeechSynthesizerParameters1, mContext);
                FileDownloader downloader = new FileDownloader(SdkConfig.context, request, audioText, youdaoSpeechSynthesizerParameters1.getTimeout(), youdaoSpeechSynthesizerParameters1.getmFormat(), youdaoSpeechSynthesizerParameters1.getFilePath(), youdaoSpeechSynthesizerParameters1.getFileName());
                downloader.startDownload(new FixedIndexListener(speechAbsTranslateListener, null));
            } else {
                AppUtils.getHandler().post(new LearnWordSpeakRunnable(this, wordResult));
            }

        });
        AppLog.log("-----------------------------------");
        AppLog.log("chenlei--:" + wordResult.getModuleJson());
        AppLog.log("-----------------------------------");
        // The module list is built only when the record has module data with at least one entry;
        // otherwise the list view is left without an adapter.
        if (wordResult.getModuleJson() != null && wordResult.getModuleJson().getModuleList().size() != 0) {
            List attachmentBeans = wordResult.getModuleJson().getModuleList();
            if (attachmentBeans != null) {
                //线性布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                wordMoudleList.setLayoutManager(layoutManager);
                //设置adapter
                BaseQuickAdapter adapter = new WordsListAdapter(attachmentBeans, wordRecord.getZhWord());
                wordMoudleList.setAdapter(adapter);
                // Only a click on the item_view child does anything: it posts WordDeleteTask on
                // the handler with the shared list and the clicked position.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                            switch (view.getId()) {
                                case R.id.item_view:
                                    AppUtils.getHandler().post(new WordDeleteTask(this, attachmentBeans, position));
                                    break;
                                default:
                                    break;
                            }
                        }
                );
            }
        }
        List<SentenceBean> sentenceBeans = new ArrayList<>();
        List<MyWordsListBean.DataBean.RecordsBean.VocabularyExamplesBean> vocabularyExamples = wordResult.getVocabularyExamples();
        // Each example becomes a SentenceBean whose Chinese list pairs the nth character matched
        // by the CJK range U+4E00–U+9FA5 with the nth pinyin entry. Characters outside that range,
        // such as punctuation, get no pair, so "我爱你。" yields three pairs and needs at least three
        // pinyin entries; fewer entries throw IndexOutOfBoundsException.
        for (int i = 0; i < vocabularyExamples.size(); i++) {
            MyWordsListBean.DataBean.RecordsBean.VocabularyExamplesBean vocabularyExamplesBean = vocabularyExamples.get(i);
            //例句匹配每个汉字
            List<String> entryResult = AppUtils.findMatches("[\\u4E00-\\u9FA5]", (CharSequence) vocabularyExamplesBean.getZhWord());
            List<ChineseBean> chineseBeans = new ArrayList<>();
            List<String> pys = vocabularyExamples.get(i).getZhPys();
            for (int n = 0; n < entryResult.size(); n++) {
                chineseBeans.add(new ChineseBean(pys.get(n), entryResult.get(n)));
            }

            sentenceBeans.add(new SentenceBean(chineseBeans, vocabularyExamplesBean.getEnWord(), vocabularyExamplesBean.getZhVoice()));
        }
        List<MyWordsListBean.DataBean.RecordsBean.ZhWriteImgsBean> writeImgs = wordResult.getZhWriteImgs();
        // With no examples both the heading and the section container are hidden; otherwise the
        // examples go into a vertical list.
        if (sentenceBeans.size() == 0) {
            example.setVisibility(View.GONE);
            sentenceConstraintLayout.setVisibility(View.GONE);
        } else {
            //线性布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            sentenceList.setLayoutManager(layoutManager);
            //设置adapter
            BaseQuickAdapter adapter = new SentenceAdapter(R.layout.item_sentence, sentenceBeans);
            sentenceList.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.sentence_speaker) {
                    //播放参数
                    YoudaoSpeechSynthesizerParameters youdaoSpeechSynthesizerParameters = new YoudaoSpeechSynthesizerParameters.Builder()
                            .source("LBC_Android")
                            .timeout(12000)
                            .lanType("zh-CHS")
                            .voice("0")
                            .speed(1.0f)
                            .volume(1.0f)
                            .filePath(Environment.getExternalStorageDirectory() + "/record/").fileName("lbc_ins")
                            .build();
                    YoudaoSpeechSynthesizer youdaoSpeechSynthesizer = new YoudaoSpeechSynthesizer(youdaoSpeechSynthesizerParameters);
                    // The spoken text is rebuilt from the paired characters only, so punctuation
                    // that the regex dropped is not read aloud; it shares speechListener with the
                    // word button.
                    List<ChineseBean> chineseList = (sentenceBeans.get(position)).getChineseList();
                    StringBuilder strC = new StringBuilder();
                    for (int n = 0; n < chineseList.size(); n++) {
                        strC.append(chineseList.get(n).getChinese());
                    }
                    youdaoSpeechSynthesizer.synthesizeAndCache(strC.toString(), speechListener, null);
                }
            });
        }

        // With no writing images the heading and container are hidden; otherwise the images are
        // shown in a list whose orientation is set to 0, LinearLayoutManager.HORIZONTAL.
        if (writeImgs.size() == 0) {
            write.setVisibility(View.GONE);
            writeConstraintLayout.setVisibility(View.GONE);
        } else {
            //线性布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(0);
            writeList.setLayoutManager(layoutManager);
            //设置adapter
            MyWordsImageAdapter adapter = new MyWordsImageAdapter(R.layout.lesson_list_item, writeImgs);
            writeList.setAdapter(adapter);
        }
        //视频显示
        if (wordResult.getZhVideo() == null || wordResult.getZhVideo().equals("")) {
            video.setVisibility(View.GONE);
            videoConstraintLayout.setVisibility(View.GONE);
        } else {
            viewPlayer.setUp(wordResult.getZhVideo(), 0, "");
        }
    }

    /**
     * The star button posts the word as JSON {"value": word} with an empty header map; the star
     * switches to selected and a toast shows only when the response code is the string "200", and
     * any other code shows the response message in a dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_word:
                HashMap<String, String> mapLearned = new HashMap<>();
                mapLearned.put("word", wordRecord.getZhWord());
                StatService.onEvent(this, "vocabularyCopy", "词汇收藏", 1, mapLearned);
                String hanzi = wordRecord.getZhWord();
                JSONObject body = new JSONObject();
                body.put("value", hanzi);
                WeakHashMap<String, String> header = new WeakHashMap<>();
                //转成json 再用json数据提交
                String aString = body.toString();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), aString);
                SuccessCallback successCallback = (result) -> {
                    JSONObject resultObj = JSON.parseObject(result);
                    if (resultObj.getString("code").equals("200")) {
                        addWord.setImageResource(R.drawable.new_star_selector);
                        Toast.makeText(LearnWordMessageActivity.this, R.string.add_code_success, Toast.LENGTH_SHORT).show();

                    } else {
                        MessageDialogs.showLong(this, resultObj.getString("msg"));
                    }
                };
                new ApiRequest("/api/1/word/favorite/add", header, null, null, null, successCallback, null, null, requestBody, null, null).post();
                break;
            case R.id.next_word:
                // Same result code as the back button in list mode, so the caller treats "next"
                // and "back" alike.
                setResult(1001, new Intent());
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video is released on pause and again here, so a player does not keep playing after
        // the screen closes.
        JCVideoPlayer.releaseAllVideos();
        // Adds the time since the last save to the stored total, unless already in background.
        runTimeThisDay = inForeground ? System.currentTimeMillis() - startTimeMillis : 0;
        saveLearnTime(runTimeThisDay);
        // lastCheckTime is static, so it keeps the last check time after this instance is gone.
        lastCheckTime = System.currentTimeMillis();
        AppLog.log("onActivityDestroyed" + getLocalClassName() + "--runTimeThisDay:" + runTimeThisDay + "--lastCheckTime" + lastCheckTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        // The pause is recorded so that updateForegroundTime, called from onResume or onStop, can
        // measure how long the pause lasted.
        AppLog.log("onActivityPaused" + getActivityName(this));
        pausedActivityName = getActivityName(this);
        pausedActivityHash = hashCode();
        pauseTimeMillis = System.currentTimeMillis();
        // Adds the time since the last onStart or onResume to the stored total, then restarts the
        // interval so onStop and onDestroy add only the time that follows.
        runTimeThisDay = System.currentTimeMillis() - startTimeMillis;//应用启动到后台期间，记录从启动到关闭所有累计的时长
        saveLearnTime(runTimeThisDay);
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        // Restarting startTimeMillis here means the next save counts only from the moment the
        // screen became visible again.
        super.onResume();
        AppLog.log("onActivityResumed" + getLocalClassName());
        lastCheckTime = System.currentTimeMillis();
        startTimeMillis = System.currentTimeMillis();
        updateForegroundTime(this);
        // After a return from the background, the screen counts as foreground only when the device
        // reports it as interactive; until then needsResumeCheck stays set and onDestroy adds
        // nothing.
        if (needsResumeCheck) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                isScreenOn = pm.isInteractive();
            } else {
                isScreenOn = pm.isInteractive();
            }
            if (isScreenOn) {
                inForeground = true;
                AppLog.log("switch to foreground");
            }
        }
        if (inForeground) {
            needsResumeCheck = false;
        }

    }

    /**
     * Start of the interval that the next save adds; every save point (onPause, onStop, onStart)
     * resets it to now.
     */
    public long startTimeMillis = 0;
    public long runTimeThisDay = 0;

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log("onActivityStarted " + LearnWordMessageActivity.class.getSimpleName() + " " + startedCount);
        if (startedCount != 0 && inForeground) {
            runTimeThisDay = System.currentTimeMillis() - startTimeMillis;
            lastCheckTime = System.currentTimeMillis();
            saveLearnTime(runTimeThisDay);
        } else {
            needsResumeCheck = true;
        }
        startTimeMillis = System.currentTimeMillis();
        // The increment is skipped only once after a configuration change, balancing the decrement
        // that onStop skipped.
        if (changingConfigurations) {
            changingConfigurations = false;
            return;
        }
        startedCount = startedCount + 1;

    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.log("onActivityStopped" + getActivityName(this));
        updateForegroundTime(this);
        // A stop caused by a configuration change returns before the decrement, so rotating does
        // not count as leaving the foreground.
        if (isChangingConfigurations()) {
            changingConfigurations = true;
            return;
        }
        startedCount = startedCount - 1;
        // Only the stop that brings the count to 0 marks the switch to background and saves the
        // time since the last start point.
        if (startedCount == 0) {
            inForeground = false;
            AppLog.log("switch to background (reduce time[" + foregroundTimeMillis + "])");
            runTimeThisDay = System.currentTimeMillis() - startTimeMillis;//应用启动到后台期间，记录从启动到关闭所有累计的时长
            saveLearnTime(runTimeThisDay);
            startTimeMillis = System.currentTimeMillis();
            lastCheckTime = System.currentTimeMillis();
            AppLog.log("run time  :" + runTimeThisDay);
        }
    }

    /**
     * Canonical class name used together with the hash code to recognize the instance recorded in
     * onPause.
     */
    public final String getActivityName(Activity activity) {
        return activity.getClass().getCanonicalName();
    }

    // Adds the paused interval (if longer than one second) when the same activity instance comes back
    public final void updateForegroundTime(Activity activity) {
        // Pause at 1000 ms and return at 3500 ms adds 2500; a pause of 800 ms adds nothing. The
        // record is cleared on every call, so a pause is counted at most once.
        if (getActivityName(activity).equals(pausedActivityName) && activity.hashCode() == pausedActivityHash) {
            long pauseEndMillis = System.currentTimeMillis();
            long timeDiff = pauseEndMillis - pauseTimeMillis;
            if (timeDiff > 1000) {
                foregroundTimeMillis += timeDiff;
            }
        }
        pausedActivityHash = -1;
        pausedActivityName = null;
        pauseTimeMillis = 0;
    }

    public static long lastCheckTime;

    /**
     * Reads the stored total, which must be a Long because of the cast, and writes it back
     * increased by timer; with 5000 stored and a timer of 2000 the new total is 7000.
     */
    public final void saveLearnTime(long timer) {

        long amountTime = (long) Config.getInstance().get(ConfigKey.LEARN_TIME);
        AppLog.log("使用时长Log:" + (amountTime + timer));
        Config.getInstance().setLearnTime(amountTime + timer);
    }


}
