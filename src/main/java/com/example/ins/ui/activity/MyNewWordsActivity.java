/*
 * Shows the user's saved vocabulary words from the server in two switchable views, a swipeable
 * list and a ViewPager of word cards, and both views read the same wordList. loadPage requests 20
 * words at a time. Its callback appends the records to wordList, inflates one card per record into
 * pageViews so the two lists share indices, and stores the server's total in totalCount. The
 * static pageIndex holds the last page requested. Swiping a row offers a delete that calls the
 * remove endpoint and, on success, drops the word and its card at the same index.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.core.base.pager.WordPageTransformer;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.listener.MyNewWordsIndexReset;
import app.ui.listener.MyNewWordsSpeechListener;
import app.ui.listener.MyNewWordsPageChangeListener;
import app.ui.listener.MyWordsLoadTask;
import app.ui.adapter.NewWordsListAdapter;
import app.ui.adapter.WordPagerAdapter;
import app.ui.dialog2.MessageDialogs;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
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
import com.example.ins.ui.bean.MyWordsListBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youdao.speechsynthesizer.online.TTSErrorCode;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class MyNewWordsActivity extends BaseActivity {

    /**
     * Page number shared by every instance because it is static. init resets it to 1, load-more
     * increments it before calling loadPage, and a failed load sets it to currentPage - 1 so the
     * next load-more asks for that page again.
     */
    public static int pageIndex = 1;

    /**
     * Total number of saved words reported by the last successful page load. It feeds the count
     * label and pagerAdapter.count, and each successful delete lowers it by one, never below zero.
     */
    public int totalCount;
    public RelativeLayout listView;
    public RelativeLayout viewpagerView;
    public ViewPager viewpageWords;

    /**
     * Holds one inflated item_page_view per entry of wordList at the same index, so any add or
     * remove on one list must be made on the other as well.
     */
    public ArrayList<View> pageViews;

    /**
     * The same list instance is handed to both wordsAdapter and pagerAdapter, so a change here
     * shows in both views once each adapter is notified.
     */
    public ArrayList<MyWordsListBean.DataBean.RecordsBean> wordList;
    public WordPagerAdapter pagerAdapter;
    public AppCompatImageView shouEnglishWord;
    public AppCompatImageView switchViews;
    public AppCompatTextView haveSomeWords;

    public SwipeRecyclerView mRvMyWords;
    public NewWordsListAdapter wordsAdapter;
    /**
     * Listener for speech downloads of words that have no recording. It is assigned near the end
     * of init, and the play handler only logs an error while it is null.
     */
    public YoudaoSpeechSynthesizerListener speechListener;

    /**
     * Static bridges that let code holding an activity instance read these fields or call
     * bindItemViews and loadPage.
     */
    public static int getTotalCount(MyNewWordsActivity activity) {
        return activity.totalCount;
    }

    public static NewWordsListAdapter getWordsAdapter(MyNewWordsActivity activity) {
        return activity.wordsAdapter;
    }

    public static WordPagerAdapter getPagerAdapter(MyNewWordsActivity activity) {
        return activity.pagerAdapter;
    }

    public static ArrayList getWordList(MyNewWordsActivity activity) {
        return activity.wordList;
    }

    public static ArrayList getPageViews(MyNewWordsActivity activity) {
        return activity.pageViews;
    }

    public static void invokeBindItemViews(MyNewWordsActivity activity, View itemView, int index) {
        activity.bindItemViews(itemView, index);
    }

    public static void invokeLoadPage(MyNewWordsActivity activity, int currentPage, NewWordsListAdapter wordsAdapter, WordPagerAdapter pagerAdapter) {
        activity.loadPage(currentPage, wordsAdapter, pagerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through MyNewWordsActivity_ViewBinding, which also attaches click
        // listeners to the subtitle and switch icons.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_new_words;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        wordList = new ArrayList<MyWordsListBean.DataBean.RecordsBean>();
        pageViews = new ArrayList<>();

        pagerAdapter = new WordPagerAdapter(wordList, pageViews);
        viewpageWords.setAdapter(pagerAdapter);
        viewpageWords.addOnPageChangeListener(new MyNewWordsPageChangeListener(this));
        // Keeps three cards on each side of the current one alive, instead of the ViewPager
        // default of one.
        viewpageWords.setOffscreenPageLimit(3);
        viewpageWords.setPageTransformer(false, new WordPageTransformer());
        viewpageWords.setPageMargin(30);

        mRvMyWords.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wordsAdapter = new NewWordsListAdapter(wordList);
        // Handles taps inside a list row. The play icon records a statistics event with the word
        // and then plays it, and the message text opens the word's detail screen.
        wordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_play_word) {
                HashMap<String, String> map = new HashMap<>();
                map.put("word", wordList.get(position).getZhWord());
                StatService.onEvent(this, "mineVocabularyAudioPlay", "音频播放", 1, map);
                // A word without a recording (empty zhVoice) goes through the direct speech-synthesis
                // path. Otherwise the work is posted to the main thread as a MyWordsLoadTask.
                if (wordList.get(position).getZhVoice().equals("")) {

                    // Synthesis settings are Chinese text, a 12000 ms timeout and output saved as
                    // lbc_ins under the record folder of external storage. The timeout, format,
                    // path and name are passed on to FileDownloader.
                    YoudaoSpeechSynthesizerParameters parameters = new YoudaoSpeechSynthesizerParameters.Builder()
                            .source("LBC_Android")
                            .timeout(12000)
                            .lanType("zh-CHS")
                            .voice("0")
                            .speed(1.0f)
                            .volume(1.0f)
                            .filePath(Environment.getExternalStorageDirectory() + "/record/")
                            .fileName("lbc_ins")
                            .build();
                    String ttsText = wordList.get(position).getZhWord();
                    YoudaoSpeechSynthesizerListener listener = speechListener;
                    if (null == listener) {
                        YouDaoLog.logSevere("translate result callback is null" + " listener!", null);
                    } else {
                        // SdkConfig.context must have been set by SDK initialisation. Without it
                        // the listener receives an invalid-key error and nothing is downloaded.
                        Context ctx = SdkConfig.context;
                        if (null == ctx) {
                            YouDaoLog.logSevere("This application may be not init,please use YouDaoApplication init", null);
                            listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, ttsText, 1, null);
                        } else {
                            if (TextUtils.isEmpty(ttsText)) {
                                listener.onError(TTSErrorCode.INPUT_PARAM_ILLEGAL_MUST, ttsText, 1, null);
                            }
                            // Saving the audio file needs external storage write permission.
                            // Without it the listener gets a storage error instead of a download.
                            boolean hasWritePermission = DictUtils.hasPermission(SdkConfig.context, "android.permission.WRITE_EXTERNAL_STORAGE");
                            if (!hasWritePermission) {
                                YouDaoLog.logSevere("lookup failed, storage permission request.", null);
                                listener.onError(TTSErrorCode.STORAGE_PERMISSION_ERROR, ttsText, 1, null);
                            } else {
                                // Builds the request URL from the text and parameters, then
                                // downloads the audio, reporting through a FixedIndexListener
                                // built around the listener.
                                String url = DictUtils.buildTtsUrl(ttsText, parameters, ctx);
                                FileDownloader fileDownloader = new FileDownloader(SdkConfig.context, url, ttsText, parameters.getTimeout(), parameters.getmFormat(), parameters.getFilePath(), parameters.getFileName());

                                fileDownloader.startDownload(new FixedIndexListener(listener, null));
                            }
                        }

                    }

                } else {
                    AppUtils.getHandler().post(new MyWordsLoadTask(this, position));
                }

            } else if (view.getId() == R.id.tv_word_message) {
                LearnWordMessageActivity.startSimple(this, wordList.get(position));
            }
        });

        // Gives every row the same single right-side menu item: a red delete button 75 dp wide and
        // as tall as the row.
        SwipeMenuCreator creator = (SwipeMenu leftMenu, SwipeMenu rightMenu, int position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText(getString(R.string.delete_word));
            deleteItem.setTextColor(Color.parseColor("#FFFFFF"));
            int color = Color.parseColor("#FF5252");
            deleteItem.setBackground(new ColorDrawable(color));
            deleteItem.setWidth(AppUtils.dpToPx(this, 75.0F));
            deleteItem.setTextSize(16);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);

        };
        mRvMyWords.setSwipeMenuCreator(creator);

        // Runs when the delete button is tapped. It closes the menu, then asks the server to
        // remove the row's word, identified by its Chinese text.
        OnItemMenuClickListener itemClickListener = (SwipeMenuBridge menuBridge, int position) -> {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getPosition();
            final String word = wordList.get(position).getZhWord();
            // Request body: {"ids": [word]}
            JsonArray ids = new JsonArray();
            // A null word is written as JSON null, giving {"ids":[null]}.
            ids.add(word == null ? JsonNull.INSTANCE : new JsonPrimitive(word));
            JsonObject body = new JsonObject();
            body.add("ids", ids);
            WeakHashMap params = new WeakHashMap<>();
            String bodyJson;
            // Serializes the Gson tree to a string. An IOException is not expected from a
            // StringWriter, so one is rethrown as an AssertionError.
            try {
                StringWriter stringWriter = new StringWriter();
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                jsonWriter.setLenient(true);
                TypeAdapters.JSON_ELEMENT.write(jsonWriter, body);
                bodyJson = stringWriter.toString();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyJson);
            SuccessCallback callback = re -> {
                JSONObject object = JSON.parseObject(re);
                // On success the word is removed locally rather than reloaded. The count shrinks,
                // and the entry and its card are removed at the same position so that wordList and
                // pageViews stay aligned before both adapters redraw.
                if (object.getString("code").equals("200")) {
                    // Keeps totalCount from going negative: 1 becomes 0, but 0 stays 0.
                    if (totalCount >= 1) {
                        totalCount--;
                    }
                    pagerAdapter.count = totalCount;
                    wordList.remove(position);
                    // pageViews.remove returns the removed card, and that card is also detached
                    // from the ViewPager.
                    viewpageWords.removeView(pageViews.remove(position));
                    wordsAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                    haveSomeWords.setText(getString(R.string.have_some_words, totalCount));
                } else {
                    // A non-200 reply leaves the lists untouched and shows the server's msg text.
                    MessageDialogs.showLong(this, object.getString("msg"));
                }
            };
            new ApiRequest("/api/1/word/favorite/removebyword", params, null, null, null, callback, null, null, requestBody, null, null).post();
        };
        mRvMyWords.setOnItemMenuClickListener(itemClickListener);
        mRvMyWords.setAdapter(wordsAdapter);

        // Load-more moves to the next page and appends it. The callback in loadPage decides
        // whether more pages remain.
        wordsAdapter.setOnLoadMoreListener(() -> {
            pageIndex ++;
            loadPage(pageIndex, wordsAdapter, pagerAdapter);
        }, mRvMyWords);
        speechListener = new MyNewWordsSpeechListener(this);
        // Starts from page 1 on each init, because the static pageIndex may still hold a value
        // from an earlier instance.
        pageIndex = 1;
        loadPage(pageIndex, wordsAdapter, pagerAdapter);
    }



    /**
     * Wires one card. The more button toggles it between two states. The collapsed state shows the
     * word, the explanation, the read button and the answer. The expanded state shows
     * fl_words_more, ll_words_page and the highlighted word instead. The answer text opens
     * LearnWordMessageActivity for the word at index, passed in the word_message extra.
     */
    public final void bindItemViews(final View itemView, final int index) {
        itemView.findViewById(R.id.ib_more).setOnClickListener(v -> {
            // The visibility of fl_words_more is the toggle state. If it is visible the tap
            // collapses the card, otherwise the tap expands it.
            if (itemView.findViewById(R.id.fl_words_more).getVisibility() == View.VISIBLE) {
                itemView.findViewById(R.id.fl_words_more).setVisibility(View.GONE);
                itemView.findViewById(R.id.ll_words_page).setVisibility(View.GONE);
                itemView.findViewById(R.id.ib_read_words).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.tv_answer).setVisibility(View.VISIBLE);
                ((AppCompatImageView) itemView.findViewById(R.id.ib_more)).setImageResource(R.drawable.show_3);
                itemView.findViewById(R.id.tv_word).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.tv_word_light).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_word_explain).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.fl_words_more).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.ll_words_page).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.ib_read_words).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_word_explain).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_answer).setVisibility(View.INVISIBLE);
                ((AppCompatImageView) itemView.findViewById(R.id.ib_more)).setImageResource(R.drawable.show_4);
                itemView.findViewById(R.id.tv_word).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_word_light).setVisibility(View.VISIBLE);
            }
        });
        itemView.findViewById(R.id.tv_answer).setOnClickListener(v -> {
            Intent intent = new Intent(this,LearnWordMessageActivity.class);
            intent.putExtra("word_message",wordList.get(index));
            startActivity(intent);
        });
    }

    /**
     * Requests one page of saved words, e.g. page 2 sends
     * {"current":2,"keyword":"","searchCount":true,"size":20}, and merges the reply into wordList,
     * pageViews and both adapters.
     */
    public final void loadPage(int currentPage, NewWordsListAdapter wordsAdapter, WordPagerAdapter pagerAdapter) {
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("keyword", "");
        object.put("searchCount", true);
        object.put("size", 20);
        WeakHashMap params = new WeakHashMap<>();

        String parameters = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parameters);

        SuccessCallback callback = re -> {
            JSONObject object1 = JSON.parseObject(re);
            if (object1.getString("code").equals("200")) {
                // Gson maps the reply to MyWordsListBean. The total arrives as a string and is
                // parsed to an int.
                MyWordsListBean wordsListBean = re == null ? null : new Gson().fromJson(re, MyWordsListBean.class);
                List<MyWordsListBean.DataBean.RecordsBean> rows = wordsListBean.getData().getRecords();
                totalCount = Integer.parseInt(wordsListBean.getData().getTotal());
                // A total of zero changes nothing: the lists, the label and the load-more state
                // are left as they were.
                if (totalCount != 0) {
                    haveSomeWords.setText(getString(R.string.have_some_words, totalCount));
                    // Page 1 replaces the existing lists, and later pages append to them.
                    if (currentPage == 1) {
                        wordList.clear();
                        pageViews.clear();
                    }
                    wordList.addAll(rows);
                    // Inflates one blank card per new record, keeping pageViews the same length as
                    // wordList.
                    for (int i = 0; i < rows.size(); i++) {
                        View pageView = LayoutInflater.from(this).inflate(R.layout.item_page_view, null, false);
                        pageViews.add(pageView);
                    }
                    // The pager count is set to the server total, not to the number of words
                    // loaded so far.
                    pagerAdapter.count = totalCount;
                    pagerAdapter.notifyDataSetChanged();
                    // Only the first card is wired here, and only when page 1 loads.
                    if (currentPage == 1) {
                        final int index = 0;
                        final View itemView = pageViews.get(index);
                        bindItemViews(itemView, index);
                    }
                    // The 20 here must match the size sent above. With a total of 45, page 2
                    // covers 40 words so more remain, while page 3 covers 60, which is at least
                    // 45, so loading ends.
                    if (currentPage * 20 >= totalCount) {
                        wordsAdapter.loadMoreEnd(false);
                    } else {
                        wordsAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Steps pageIndex back so the next load-more retries this page. If page 3 fails,
                // pageIndex becomes 2 and the next load-more asks for 3 again.
                pageIndex = currentPage - 1;
                wordsAdapter.loadMoreFail();
                MessageDialogs.showLong(this, object1.getString("msg"));
            }
        };
        // MyNewWordsIndexReset is built with the requested page and passed to ApiRequest alongside
        // the success callback.
        MyNewWordsIndexReset indexReset = new MyNewWordsIndexReset(currentPage);
        new ApiRequest("/api/1/word/favorite/page", params, null, null, null, callback, indexReset, null, requestBody, null, null).post();

    }


    /**
     * Handles a click on either icon by its id. The subtitle icon flips wordsAdapter.showSubtitle
     * and redraws the list, showing show_3 while subtitles are on and show_4 otherwise. The switch
     * icon swaps between the list and the pager and hides the subtitle icon while the pager is
     * shown.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shou_english_word:
                wordsAdapter.showSubtitle ^= true;
                wordsAdapter.notifyDataSetChanged();
                if (wordsAdapter.showSubtitle) {
                    shouEnglishWord.setImageResource(R.drawable.show_3);
                } else {
                    shouEnglishWord.setImageResource(R.drawable.show_4);
                }
                break;
            case R.id.iv_switch_views:
                if (listView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.GONE);
                    viewpagerView.setVisibility(View.VISIBLE);
                    switchViews.setImageResource(R.drawable.show_1);
                    shouEnglishWord.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    viewpagerView.setVisibility(View.GONE);
                    switchViews.setImageResource(R.drawable.show_2);
                    shouEnglishWord.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

}
