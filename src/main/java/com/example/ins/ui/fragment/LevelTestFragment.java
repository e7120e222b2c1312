/*
 * Shows one level-test question, picked by its index into LevelTestActivity.moduleGroups, with an
 * optional image or audio clip and a list of lettered options. initView needs the view fields
 * already set by LevelTestFragment_ViewBinding. It fills the title, the media and the option list,
 * and records the letters of the correct options. The option click listeners,
 * LevelTestPreparedListener and the other learn classes share this fragment's state through its
 * getters and static accessors: checked states, selected answers, player, timer and seeking flag.
 * PlayHandler acts on their messages: what 3 stores an answer, and what 1 moves on to the next
 * question or to the report.
 */
package com.example.ins.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.fragment.BaseFragment;
import app.ui.adapter.ChooseOptionListAdapter;
import app.ui.learn.ChooseOptionClickListener;
import app.ui.learn.ChooseOptionItemClickListener;
import app.ui.learn.LevelTestPreparedListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.LevelTestActivity;
import com.example.ins.ui.activity.LevelTestReportActivity;
import com.example.ins.ui.bean.ChooseOptionBean;
import com.example.ins.ui.bean.LevelTestChoiceBean;
import com.example.ins.ui.widget.MyListView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class LevelTestFragment extends BaseFragment{

    public AppCompatTextView mTvTestTitleText;
    public RelativeLayout mRlTestAudio;
    public AppCompatImageView mImagePlay;
    public AppCompatSeekBar mSeekbar;
    public AppCompatTextView mTvCurrentTime;
    public AppCompatTextView mTvTotalTime;
    public AppCompatImageView mImageTest;
    public MyListView mLvLevelTestOption;
    public AppCompatTextView mTvSubmit;
    //初始化参数
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Stored by the learn classes through setTimer; onDestroy cancels it, so any timer kept here
     * stops with the page.
     */
    public Timer timer;
    /**
     * Position of this question in LevelTestActivity.moduleGroups; PlayHandler compares it with
     * the last position to choose between the next question and the report.
     */
    public int moduleIndex;
    public LevelTestChoiceBean.DataBean.ModuleGroupBean moduleGroup;
    public int playedSeconds;
    /**
     * Shared by every instance: caches both the source and the resized image on disk, crops to
     * fill the view and shows the image without an animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop().dontAnimate();
    public LocalBroadcastManager broadcastManager;
    /**
     * True while the user drags the seek bar, and from onDestroy on; other classes read it through
     * isSeeking and change it through setSeeking.
     */
    public boolean seeking;
    /**
     * Minutes-and-seconds pattern, created in initView, so it is null before that runs.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Only created here; the option listeners reach these lists through the getters.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public int optionIndex;
    public List<String> selectedAnswers = new ArrayList<>();
    /**
     * Letters of the options whose isAnswer is true. If the second and fourth options are correct,
     * it holds "B" and "D". initView appends to it.
     */
    public List<String> correctAnswers = new ArrayList<>();
    /**
     * Built by PlayHandler what 3: answerList collects each msg.obj, answerRecord holds that list
     * with this question's index, and answerRecords collects the record.
     */
    public JSONArray answerRecords = new JSONArray();
    public JSONObject answerRecord = new JSONObject();
    public JSONArray answerList = new JSONArray();
    /**
     * Created with the fragment and holds it only weakly.
     */
    public final PlayHandler playHandler = new PlayHandler(this);
    public AppCompatTextView tvHint;

    /**
     * Looks up the question now and saves its index in the arguments, which survive a restart, so
     * onCreate can look it up again. The index must be valid for moduleGroups, or the lookup
     * fails.
     */
    public LevelTestFragment(int index) {
        super();
        this.moduleIndex = index;
        this.moduleGroup = LevelTestActivity.moduleGroups.get(index);
        Bundle arguments = new Bundle();
        arguments.putInt("index", index);
        setArguments(arguments);
    }

    /** For the framework, which builds the page again after a restart; onCreate reads its index. */
    public LevelTestFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the question again from the stored index, which covers both constructors. After a
        // restart this depends on moduleGroups already being filled.
        this.moduleIndex = getArguments().getInt("index");
        this.moduleGroup = LevelTestActivity.moduleGroups.get(moduleIndex);
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_leveltest;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        final AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        timeFormat = new SimpleDateFormat("mm:ss");
        //标题
        mTvTestTitleText.setText(moduleGroup.getQuestionText());
        List<String> fileUrls = new ArrayList<>();
        // The file type picks the media. null hides both the image and the audio row, "image"
        // loads the picture, and "audio" shows the player row. Any other value leaves both views
        // as the layout set them.
        if(moduleGroup.getFileType() == null){
            mRlTestAudio.setVisibility(View.GONE);
            mImageTest.setVisibility(View.GONE);
        }else if (moduleGroup.getFileType().equals("image")){
            mImageTest.setVisibility(View.VISIBLE);
            mRlTestAudio.setVisibility(View.GONE);
            Glide.with(this)
                    .load(moduleGroup.getFileUrl())
                    .apply(imageOptions)
                    .into(mImageTest);
        }else if(moduleGroup.getFileType().equals("audio")){
            fileUrls.add(moduleGroup.getFileUrl());
            mRlTestAudio.setVisibility(View.VISIBLE);
            mImageTest.setVisibility(View.GONE);
            // SeekBarListener moves the player when a drag ends.
            mSeekbar.setOnSeekBarChangeListener(new SeekBarListener());
            String url = moduleGroup.getFileUrl();
            // The source prepares in the background, and LevelTestPreparedListener sets up play once
            // it is ready. Any failure is only logged, and the audio row stays visible.
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnPreparedListener(new LevelTestPreparedListener(this));
                mediaPlayer.prepareAsync();
                mediaPlayer.setLooping(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //初始化选项
        List<ChooseOptionBean> chooseOptions = new ArrayList<>();
        // Labels are given by position, so the first option is A and the seventh is G. A question
        // with more than seven options would index past the end of this array.
        String[] optionList = {"A","B","C","D","E","F","G"};
        for(int i = 0; i < moduleGroup.getOptions().size(); i++){
            LevelTestChoiceBean.DataBean.ModuleGroupBean.OptionsBean option = moduleGroup.getOptions().get(i);
            // The label set here replaces whatever the option carried, so correctAnswers and the
            // list rows both use position letters.
            option.setOption(optionList[i]);
            String optionNum = option.getOption();
            boolean isAnswer = option.isAnswer();
            if(isAnswer){
                correctAnswers.add(optionNum);
            }
            // Only "textOption" and "imageOption" add rows; for any other type the list gets no
            // adapter. Each pass builds a new adapter over all rows so far, so after the loop the
            // list shows every option. Text rows carry the option text and use
            // ChooseOptionItemClickListener. Image rows carry the image URL and use
            // ChooseOptionClickListener.
            if(moduleGroup.getOptionType().equals("textOption")){
                String text = option.getText();
                chooseOptions.add(new ChooseOptionBean(optionNum,isAnswer, text,moduleGroup.getOptionType()) );
                ChooseOptionListAdapter adapter = new ChooseOptionListAdapter(getActivity(), chooseOptions, mLvLevelTestOption);
                mLvLevelTestOption.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                mLvLevelTestOption.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                mLvLevelTestOption.setOnItemClickListener(new ChooseOptionItemClickListener(this,adapter,chooseOptions));
            }else if(moduleGroup.getOptionType().equals("imageOption")){
                String text = option.getImageUrl();
                chooseOptions.add(new ChooseOptionBean(optionNum,isAnswer, text,moduleGroup.getOptionType()) );
                ChooseOptionListAdapter adapter = new ChooseOptionListAdapter(getActivity(), chooseOptions, mLvLevelTestOption);
                mLvLevelTestOption.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                mLvLevelTestOption.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                mLvLevelTestOption.setOnItemClickListener(new ChooseOptionClickListener(this,adapter,chooseOptions));
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    /**
     * The bar's progress goes straight to MediaPlayer.seekTo, which takes milliseconds, so the
     * bar's range must be in milliseconds of the clip.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking=true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking=false;
            mediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built the fragment. It keeps only a weak reference, so a queued message does not keep a
     * destroyed page in memory. Once the page is collected, messages are dropped.
     */
    public static class PlayHandler extends Handler {
        public final WeakReference<LevelTestFragment> fragmentRef;

        public PlayHandler(LevelTestFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            LevelTestFragment fragment = fragmentRef.get();
            if (fragment!=null){
                // Values of what other than 1 and 3 are ignored.
                switch (msg.what){
                    // what 1 moves on. On the last module it opens the report with router
                    // "levelTest" and finishes the test; otherwise it broadcasts the action
                    // for the next module.
                    case 1:
                        int currentIndex = fragment.getModuleIndex();
                        // With five modules the last index is 4, so only question 4 opens the
                        // report.
                        if(currentIndex == LevelTestActivity.moduleGroups.size()-1){
                            Intent intent = new Intent(fragment.getActivity(), LevelTestReportActivity.class);
                            intent.putExtra("router","levelTest");
                            fragment.startActivity(intent, null);
                            fragment.getActivity().finish();
                        } else{
                            Intent intent = new Intent("com.veltalor.jumptonext_level");
                            fragment.broadcastManager.sendBroadcast(intent);
                        }
                        break;
                    // Each call adds to the same answerList and rewrites the same answerRecord
                    // before appending it to answerRecords.
                    case 3:
                        fragment.answerList.add(msg.obj);
                        fragment.answerRecord.put("answerList",fragment.answerList);
                        fragment.answerRecord.put("index",fragment.getModuleIndex());
                        fragment.answerRecords.add(fragment.answerRecord);
                }
            }
        }
    }

    /**
     * Sets seeking so readers of isSeeking see a drag in progress. It then stops and releases the
     * player and sets it to null, so getMediaPlayer returns null afterwards. The timer is
     * cancelled and cleared the same way.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        seeking=true;
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    public List<Boolean> getCheckedStates() {
        return checkedStates;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public Timer getTimer() {
        return timer;
    }

    public List<String> getSelectedAnswers() {
        return selectedAnswers;
    }

    public int getPlayedSeconds() {
        return playedSeconds;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public PlayHandler getHandler() {
        return playHandler;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public void setSeeking(boolean seeking) { this.seeking = seeking; }

    /**
     * Stores a hint view passed in from outside; the view binding does not set this field.
     */
    public void setTvHint(AppCompatTextView tvHint) {
        this.tvHint = tvHint;
    }

    // Accessors in the static form that the listeners call.
    public static List<Boolean> getCheckedStates(LevelTestFragment fragment) {
        return fragment.checkedStates;
    }

    public static List<String> getSelectedAnswers(LevelTestFragment fragment) {
        return fragment.selectedAnswers;
    }

    public static MediaPlayer getMediaPlayer(LevelTestFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static int getPlayedSeconds(LevelTestFragment fragment) {
        return fragment.playedSeconds;
    }

    public static Timer getTimer(LevelTestFragment fragment) {
        return fragment.timer;
    }

    public static boolean isSeeking(LevelTestFragment fragment) {
        return fragment.seeking;
    }

    public static PlayHandler getHandler(LevelTestFragment fragment) {
        return fragment.playHandler;
    }

    public static void setTimer(LevelTestFragment fragment, Timer timer) {
        fragment.timer = timer;
    }

    public static void setTvHint(LevelTestFragment fragment, AppCompatTextView tvHint) {
        fragment.tvHint = tvHint;
    }
}
