/*
 * Shows one page of a word test and checks the learner's answer on it, using one of three layouts
 * chosen by the page's module type: a word-and-picture multiple choice, a two-column word match,
 * or a sentence built by tapping word tags in order. The page's question data comes from
 * TestExerciseActivity.moduleGroups at this fragment's index. initView shows one layout and wires
 * its listeners, and setResultIcon marks each tap right or wrong. ExerciseHandler turns delayed
 * messages into local broadcasts for jumping to the next or current page, or into
 * WordDetailActivity launches whose return lands in onActivityResult. On the last page the result
 * dialog appears, and a correct finish of a match or ordering posts the collected answers.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.fragment.BaseFragment;
import app.data.model.DataSourceHolder;
import app.speech.VoiceConfig;
import app.speech.VoiceSettings;
import app.speech.WordHolder;
import app.net.ApiRequest;
import app.ui.adapter.FilterTagAdapter;
import app.ui.adapter.OptionAdapter;
import app.ui.adapter.StringAdapter;
import app.ui.adapter.TagAdapter;
import app.ui.adapter.SelectedWordTagAdapter;
import app.ui.learn.ExerciseAnswerItemClick;
import app.ui.learn.ExerciseCloseClick;
import app.ui.learn.ExerciseEmptyCallback;
import app.ui.dialog2.AvatarDialog;
import app.ui.dialog2.MessageDialogs;
import app.util.SharedPrefs;
import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.TestExerciseActivity;
import com.example.ins.ui.activity.WordDetailActivity;
import com.example.ins.ui.bean.ExerciseBean;
import com.google.android.flexbox.FlexboxLayoutManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.greenrobot.eventbus.ThreadMode;

public class ExerciseFragment extends BaseFragment {

    /**
     * Filled by ExerciseFragment_ViewBinding. mRlChoiceQuestion, mLlMatch and mRlTranslation are
     * the three question containers, and each branch of initView makes exactly one of them
     * visible.
     */
    public RelativeLayout mRlChoiceQuestion;
    public ImageView mImageWord;
    public AppCompatTextView mTvWord;
    public AppCompatImageView mImageWordPlay;
    public RecyclerView mRvOption;
    public LinearLayoutCompat mLlMatch;
    public RecyclerView mRvWireSelection;
    public RecyclerView mRvMatchSelection;
    public RelativeLayout mRlTranslation;
    public AppCompatTextView mTvOriginalSentence;
    public RecyclerView mRvFillFlow;
    public RecyclerView mRvOptionFlow;

    public OptionAdapter wireAdapter;
    public StringAdapter matchAdapter;
    public FilterTagAdapter choiceAdapter;
    public TagAdapter orderAdapter;
    /**
     * This page's question. Both the constructor and onCreate read it from the activity's static
     * list by index, so a page rebuilt by the framework finds the same entry.
     */
    public ExerciseBean.DataBean.WareDataBean.ModuleGroupBean moduleGroup;
    public int index;
    /**
     * The position tapped in the left match column, kept as a double so it compares directly with
     * the "one" values read by getDouble; message 3 casts it back to int to pick the word.
     */
    public double selectedWireIndex;
    public double matchedValue;
    /**
     * The last tapped views in the left and right match columns. The 1005 branch of
     * onActivityResult resets both, so it relies on a wrong pair having set them first.
     */
    public AppCompatTextView firstWireView;
    public AppCompatTextView selectedMatchTextView;
    /**
     * currentAnswers holds the positions tapped on this page in the match and ordering layouts;
     * paperAnswers holds the page record that submitPaper sends.
     */
    public JSONArray currentAnswers, paperAnswers;
    public String wordAudioUrl;
    /**
     * Positions of the ordering tags in the order they were tapped, boxed as Double; click
     * compares its printed form with selectedAnswers.
     */
    public static List<Double> selectedIndexes = new ArrayList<>();
    /**
     * In a match, a left tap sets canSelect false and hasFirstSelection true, so further left taps
     * are ignored until a right tap completes the pair and restores both. The choice listener
     * reads and sets canSelect through isAnswerEnabled and setAnswerEnabled.
     */
    public boolean canSelect = true, hasFirstSelection = false;
    /**
     * Correct pairs so far; the match is finished when this equals the number of answer pairs.
     */
    public int matchedCount = 0;
    public List<Object> correctAnswers;
    public SelectedWordTagAdapter fillAdapter;
    /**
     * selectedWords are the texts of tapped tags shown in the fill row through fillAdapter;
     * selectedAnswers is the expected order copied from the question's answers.
     */
    public List<String> selectedWords = new ArrayList<>();
    public List<Object> selectedAnswers = new ArrayList<>();
    /**
     * This page's record, which submitPaper fills with answerList and index.
     */
    public JSONObject questionAnswer = new JSONObject();
    public AvatarDialog loadingDialog;
    public LocalBroadcastManager localBroadcastManager;

    /**
     * The position also goes into the arguments so that onCreate can restore it after the
     * framework has rebuilt the page with the no-argument constructor.
     */
    public ExerciseFragment(int position) {
        this.index = position;
        this.moduleGroup = TestExerciseActivity.moduleGroups.get(position);
        Bundle arguments = new Bundle();
        arguments.putInt("index", position);
        setArguments(arguments);
    }

    /** For the framework, which builds the page again after a restart; onCreate reads its index. */
    public ExerciseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding "index". Reading the index here overwrites whatever a
        // constructor set, so both construction paths end with the same index and moduleGroup.
        this.index = getArguments().getInt("index");
        this.moduleGroup = TestExerciseActivity.moduleGroups.get(index);
    }

    @Override
    public Object getLayout() {
        return 2131493060;
    }

    @Override
    public void initView(Bundle state, View rootView) {

        // 初始化本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        // 注册事件订阅
        EventBus.getDefault().register(this);

        mRvOption.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOption.addItemDecoration(new DataSourceHolder(20));
        mRvWireSelection.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvWireSelection.addItemDecoration(new DataSourceHolder(25));
        mRvMatchSelection.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMatchSelection.addItemDecoration(new DataSourceHolder(25));

        // Flexbox direction 0, wrap 1 and justify 0 give a row that wraps and is aligned to the
        // start, so tags flow left to right onto new lines like the words of a sentence.
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(getActivity());
        flexboxManager.setFlexDirection(0);
        flexboxManager.setFlexWrap(1);
        flexboxManager.setJustifyContent(0);
        mRvOptionFlow.setLayoutManager(flexboxManager);

        FlexboxLayoutManager fillFlowboxManager = new FlexboxLayoutManager(getActivity());
        fillFlowboxManager.setFlexDirection(0);
        fillFlowboxManager.setFlexWrap(1);
        fillFlowboxManager.setJustifyContent(0);
        mRvFillFlow.setLayoutManager(fillFlowboxManager);

        // A module type that matches no case leaves every adapter null; onAnswer then returns
        // early because choiceAdapter is null.
        String moduleType = moduleGroup.getModuleType();
        correctAnswers = moduleGroup.getAnswers();
        currentAnswers = new JSONArray();
        paperAnswers = new JSONArray();

        switch (moduleType) {
            case "MODULE_WORD_CHOICES":
                mRlChoiceQuestion.setVisibility(View.VISIBLE);
                mLlMatch.setVisibility(View.GONE);
                mRlTranslation.setVisibility(View.GONE);
                // Announces through EventBus which kind of question this page shows.
                EventBus.getDefault().post(new WordHolder("choices"));
                if(moduleGroup.getQuestionIcon() != null) {
                    // 加载题目图片
                    Glide.with(getActivity()).load(moduleGroup.getQuestionIcon()).into(mImageWord);
                }
                mTvWord.setText(moduleGroup.getQuestionText());
                // The play button is shown only when the question has a resource. Only the first
                // resource's "resValue" is used; the list goes through Gson and fastjson so that
                // it can be read as a JSON object.
                if(moduleGroup.getQuestionResourceList().size() != 0) {
                    mImageWordPlay.setVisibility(View.VISIBLE);
                    wordAudioUrl = JSON.parseArray(new Gson().toJson(moduleGroup.getQuestionResourceList())).getJSONObject(0).getString("resValue");
                }
                // The choice list is given the right answers. Taps go to ExerciseAnswerItemClick,
                // which reaches this fragment's state through the static accessors near the end of
                // the class.
                choiceAdapter = new FilterTagAdapter(moduleGroup.getChoiceList(), correctAnswers);
                mRvOption.setAdapter(choiceAdapter);
                choiceAdapter.setOnItemChildClickListener(new ExerciseAnswerItemClick(this));
                break;
            case "MODULE_WORD_MATCH":
                mRlChoiceQuestion.setVisibility(View.GONE);
                mLlMatch.setVisibility(View.VISIBLE);
                mRlTranslation.setVisibility(View.GONE);
                EventBus.getDefault().post(new WordHolder("match"));
                wireAdapter = new OptionAdapter(moduleGroup.getGroupOne());
                mRvWireSelection.setAdapter(wireAdapter);
                wireAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Acts only on the item's text view and only while canSelect is true, so a
                    // second left tap before a right tap is ignored. The blue style with the
                    // type-1 icon marks the selection.
                    if(view.getId() == 2131297490 && canSelect) {
                        firstWireView = view.findViewById(2131297490);
                        firstWireView.setTextColor(Color.parseColor("#4E89F6"));
                        firstWireView.setBackgroundResource(2131230847);
                        setResultIcon(firstWireView, 1);
                        selectedWireIndex = position;
                        canSelect = false;
                        hasFirstSelection = true;
                    }
                });
                matchAdapter = new StringAdapter(moduleGroup.getGroupTwo());
                mRvMatchSelection.setAdapter(matchAdapter);
                matchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Acts only after a left selection. It scans every answer pair for the one
                    // whose "one" equals the left position and takes its "two" as the expected
                    // right position. For example, with pairs {one:0,two:2} and {one:1,two:0},
                    // tapping left 0 and then right 2 is correct, while right 1 is wrong.
                    if(view.getId() == 2131297490 && hasFirstSelection) {
                        currentAnswers.add(position);
                        selectedMatchTextView = view.findViewById(2131297490);
                        JSONArray array = JSON.parseArray(new Gson().toJson(moduleGroup.getAnswers()));
                        for(int i = 0; i < array.size(); i++) {
                            JSONObject rightObject = array.getJSONObject(i);
                            if(rightObject.getDouble("one") == selectedWireIndex) {
                                matchedValue = rightObject.getDouble("two");
                                if(position == matchedValue) {
                                    // 选择正确
                                    selectedMatchTextView.setTextColor(Color.parseColor("#4E89F6"));
                                    selectedMatchTextView.setBackgroundResource(2131230847);
                                    setResultIcon(selectedMatchTextView, 1);
                                    matchedCount++;
                                    // When the last pair is matched, message 1 jumps to the next
                                    // page after a second. On the final page the result dialog is
                                    // shown and the paper is submitted as a success.
                                    if(matchedCount == array.size()) {
                                        // 判定所有选择完成
                                        handler2.sendEmptyMessageDelayed(1, 1000);
                                        // 判断每节课后的练习题是否全部答完
                                        if(index + 1 == TestExerciseActivity.moduleGroups.size()) {
                                            // 显示结果dialog
                                            showResultDialog();
                                            // 提交答案
                                            submitPaper(true);
                                        }
                                    }
                                } else {
                                    // 选择错误
                                    selectedMatchTextView.setTextColor(Color.parseColor("#DB3426"));
                                    // A wrong pair is marked red. The adapter is told the left
                                    // position, an empty VoiceSettings event is posted, and a
                                    // second later message 3 opens the left word's details; on
                                    // return, request 1005 clears both marks.
                                    selectedMatchTextView.setBackgroundResource(2131230849);
                                    setResultIcon(selectedMatchTextView, 2);
                                    wireAdapter.setSelectedPosition(selectedWireIndex);
                                    EventBus.getDefault().post(new VoiceSettings(""));
                                    // 跳转单词详情
                                    handler2.sendEmptyMessageDelayed(3, 1000);
                                }
                            }
                        }
                        // Reset after every right tap, whether the pair was right or wrong, so the
                        // next pair has to start with a left tap.
                        canSelect = true;
                        hasFirstSelection = false;
                    }
                });
                break;
            case "MODULE_TEXT_ORDERS":
                mRlChoiceQuestion.setVisibility(View.GONE);
                mLlMatch.setVisibility(View.GONE);
                mRlTranslation.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new WordHolder("orders"));
                mTvOriginalSentence.setText(moduleGroup.getQuestionText());

                // Cleared before this page's listener starts adding to it.
                selectedIndexes.clear();
                orderAdapter = new TagAdapter(moduleGroup.getChoiceList());
                mRvOptionFlow.setAdapter(orderAdapter);

                // Copies the expected order of tag positions, which click later compares with the
                // tapped order.
                JSONArray array = JSON.parseArray(new Gson().toJson(moduleGroup.getAnswers()));
                for(int i = 0; i < array.size(); i++) {
                    selectedAnswers.add(array.get(i));
                }

                orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // A tag counts only once. The position is cast to double because the list
                    // holds Double values, and contains with an Integer would never find them.
                    if(view.getId() == 2131297492 && !selectedIndexes.contains((double) position)) {
                        currentAnswers.add(position);
                        AppCompatTextView orderView = (AppCompatTextView) view.findViewById(2131297492);
                        // Appends to a static list, so the list is shared by every
                        // ExerciseFragment until click() or an ordering page's setup clears it.
                        selectedIndexes.add((double) position);
                        selectedWords.add(moduleGroup.getChoiceList().get(position));
                        // fillAdapter is created just below this listener but before any tap can
                        // run it. The tapped tag is blanked and restyled so it reads as used.
                        fillAdapter.notifyDataSetChanged();
                        orderView.setText("");
                        orderView.setBackgroundResource(2131230842);
                    }
                });
                fillAdapter = new SelectedWordTagAdapter(selectedWords);
                mRvFillFlow.setAdapter(fillAdapter);
                break;
        }
    }

    // 选择选项后显示结果图标
    public final void setResultIcon(AppCompatTextView targetView, int type) {
        // 百度Log统计
        Map<String, String> paramMap = new HashMap<String, String>();
        // Logs a statistics event with an empty id on every call, including the reset calls made
        // with type 3.
        paramMap.put("id", "");
        StatService.onEvent(getContext(), "vocabularyTestSelectedAnswer", "选择答案", 1, paramMap);
        /**
         * type = 1选择正确
         * type = 2选择错误
         * type = 3去除结果图标
         */
        if(type == 1) {
            Drawable drawable = this.getResources().getDrawable(2131558559);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            targetView.setCompoundDrawables(null, null, drawable, null);
        } else if(type == 2){
            Drawable drawable = this.getResources().getDrawable(2131558558);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            targetView.setCompoundDrawables(null, null, drawable, null);
        } else if(type == 3) {
            Drawable drawable = this.getResources().getDrawable(2131558558);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            targetView.setCompoundDrawables(null, null, null, null);
        }
    }

    // 排序题提交答案确认事件
    public void click() {
        // 百度Log统计
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("id", "");
        StatService.onEvent(getContext(), "vocabularyTestSelectedAnswer", "选择答案", 1, paramMap);
        // The answer counts as correct only when both lists print the same, which needs the same
        // entries in the same order written in the same form.
        String selectedIndex = selectedIndexes.toString();
        String answerIndex = selectedAnswers.toString();
        if(selectedIndex.equals(answerIndex)) {
            // On the last page a correct order shows the dialog and submits, while a wrong one
            // only shows the dialog and submits nothing. On any other page a short message is
            // shown and the next page follows one second later.
            if((index + 1) == TestExerciseActivity.moduleGroups.size()) {
                showResultDialog();
                submitPaper(true);
            } else {
                MessageDialogs.showShort(getActivity(), getResources().getString(2131755478));
                handler2.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if(index + 1 == TestExerciseActivity.moduleGroups.size()) {
                showResultDialog();
            } else {
                MessageDialogs.showShort(getActivity(), getResources().getString(2131755235));
                handler2.sendEmptyMessageDelayed(1, 1000);
            }
        }
        // Cleared after every check, so the next attempt starts empty.
        selectedWords.clear();
        selectedIndexes.clear();
    }

    // 练习题全部答完后显示结果dialog
    public final void showResultDialog() {
        // Built with a style resource; tapping its nameView is handled by ExerciseCloseClick.
        loadingDialog = new AvatarDialog(getActivity(), 2131820743);
        loadingDialog.show();
        loadingDialog.nameView.setOnClickListener(new ExerciseCloseClick(this));
    }

    // 提交答案至服务端
    public void submitPaper(boolean isCorrect) {
        // Posts {logId, success, useHeartNum, answerResult:[{answerList, index}]} as a JSON body.
        // logId and heartNum come from SharedPrefs and are removed once the request returns a
        // result.
        questionAnswer.put("answerList", currentAnswers);
        questionAnswer.put("index", index);
        paperAnswers.add(questionAnswer);
        JSONObject object = new JSONObject();
        object.put("logId", SharedPrefs.getString("logId"));
        object.put("success", isCorrect);
        object.put("useHeartNum", SharedPrefs.getString("heartNum"));
        object.put("answerResult", paperAnswers);

        WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        String paperString = object.toString();
        RequestBody paperBody = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), paperString);

        new ApiRequest("/api/1/word/paper/end", params, null, null, null, result -> {
            SharedPrefs.remove2("logId");
            SharedPrefs.remove2("heartNum");
        }, null, null, paperBody, null, null).post();
    }

    // 从单词详情页返回后的处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 comes from message 2. On the last page it shows the dialog; otherwise it
        // jumps to the next page at once.
        if(requestCode == 1000) {
            if((index + 1) == TestExerciseActivity.moduleGroups.size()) {
                showResultDialog();
            } else {
                handler2.sendEmptyMessage(1);
            }
        } else if(requestCode == 1005) {
            // Request 1005 comes from message 3 after a wrong pair. Message 4 asks for the current
            // page, and both match views go back to black with the plain background and no icon,
            // so the pair can be tried again.
            handler2.sendEmptyMessage(4);
            firstWireView.setTextColor(Color.parseColor("#000000"));
            firstWireView.setBackgroundResource(2131230817);
            setResultIcon(firstWireView, 3);
            selectedMatchTextView.setTextColor(Color.parseColor("#000000"));
            selectedMatchTextView.setBackgroundResource(2131230817);
            setResultIcon(selectedMatchTextView, 3);
        }
    }

    // 播放声音
    public void playWordAudio() {
        // wordAudioUrl stays null when the question has no resource, but the play button is then
        // left hidden.
        AppUtils.playAudio(wordAudioUrl, new ExerciseEmptyCallback(this));
    }

    // 选择题选择答案后回调结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswer(VoiceConfig config) {
        // Every registered ExerciseFragment receives this event; only the shown page acts on it,
        // and only if it has a choice list. That list shows its selected state and the pager
        // advances one second later.
        if(choiceAdapter == null || !getUserVisibleHint()) return;
        choiceAdapter.setSelectStatus(true);
        handler2.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }

    // The accessors that the answer listener (ExerciseAnswerItemClick) calls.

    /** Whether the choice may still be answered: only the first tap on a question counts. */
    public static boolean isAnswerEnabled(ExerciseFragment fragment) {
        // Read and written by the choice listener so that only the first tap on a choice is
        // judged.
        return fragment.canSelect;
    }

    public static void setAnswerEnabled(ExerciseFragment fragment, boolean enabled) {
        fragment.canSelect = enabled;
    }

    /** The question's answers; for a choice, its first entry is the right option's position. */
    public static List<Object> getCorrectAnswers(ExerciseFragment fragment) {
        return fragment.correctAnswers;
    }

    /**
     * type 1 shows the right icon, type 2 the wrong icon, and type 3 clears the icons.
     */
    public static void markAnswer(ExerciseFragment fragment, AppCompatTextView view, int type) {
        fragment.setResultIcon(view, type);
    }

    public static Handler getMessageHandler(ExerciseFragment fragment) {
        return fragment.handler2;
    }

    /**
     * Shows the dialog only; it submits nothing.
     */
    public static void finishTest(ExerciseFragment fragment) {
        fragment.showResultDialog();
    }

    public static FilterTagAdapter getOptionAdapter(ExerciseFragment fragment) {
        return fragment.choiceAdapter;
    }

    /**
     * Holds the fragment weakly, so a delayed message does not keep a destroyed page alive.
     */
    public final ExerciseFragment.ExerciseHandler handler2 = new ExerciseFragment.ExerciseHandler(this);
    public static class ExerciseHandler extends Handler {
        public final WeakReference<ExerciseFragment> fragmentRef;
        // 弱引用持有Fragment
        public ExerciseHandler(ExerciseFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExerciseFragment fragment = fragmentRef.get();
            // Messages that arrive after the fragment has been detached are dropped.
            if (fragment != null && fragment.isAdded()) {
                // 1 asks for the next page, 2 opens details for the page's word (request 1000), 3
                // opens details for the selected left word (request 1005), and 4 asks for the
                // current page.
                switch (msg.what) {
                    case 1:
                        Intent jumpTaped = new Intent("com.veltalor.jumptonext");
                        fragment.localBroadcastManager.sendBroadcast(jumpTaped);
                        break;
                    case 2:
                        Intent detailIntent = new Intent(fragment.getActivity(), WordDetailActivity.class);
                        detailIntent.putExtra("word", fragment.moduleGroup.getWord());
                        detailIntent.putExtra("position", fragment.index);
                        fragment.startActivityForResult(detailIntent, 1000);
                        break;
                    case 3:
                        Intent wireDetailIntent = new Intent(fragment.getActivity(), WordDetailActivity.class);
                        double rightTag = new Double(fragment.selectedWireIndex);
                        // The left position indexes getWordList, so that list must line up with
                        // the left match column.
                        String selectedWord = fragment.moduleGroup.getWordList().get((int) rightTag);
                        wireDetailIntent.putExtra("word", selectedWord);
                        wireDetailIntent.putExtra("position", fragment.index);
                        fragment.startActivityForResult(wireDetailIntent, 1005);
                        break;
                    case 4:
                        Intent jumpCurrent = new Intent("com.veltalor.jumptocurrent");
                        fragment.localBroadcastManager.sendBroadcast(jumpCurrent);
                        break;
                }
            }
        }
    }
}
