/*
 * Binds the mixed rows of a courseware page by view type: pinyin-annotated text in a wrapping
 * flexbox grid, a picture with a click listener, a video player, an audio player with a seek bar,
 * and a choice exercise. One MediaPlayer, the audio row's views and the correct-answer list are
 * adapter fields, so each bind of an audio or exercise row replaces what the previous bind stored.
 * The options panel and title view come from the activity rather than a row; the exercise bind
 * shows the panel and hangs the answer toggle on the title. Static and instance getters expose
 * this shared state to the listener, ticker and target classes.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.LiveWareActivity;
import com.example.ins.ui.bean.ChineseBean;
import com.example.ins.ui.bean.ChooseOptionBean;
import com.example.ins.ui.widget.MyListView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveWareAdapter extends MultiItemAdapter {
    /**
     * The audio fields that follow (player, ticker, cover, seek bar and time views) exist once per
     * adapter, not per row: each bind of an audio row resets the one MediaPlayer and points these
     * fields at that row's views.
     */
    public LiveWareActivity activity;
    //播放器
    public MediaPlayer player = new MediaPlayer();
    //进度条更新任务
    public Runnable progressUpdater;
    //图片
    public AppCompatImageView coverImage;
    //进度条
    public AppCompatSeekBar progressBar;
    //当前时间
    public AppCompatTextView currentTimeView;
    //总时间
    public AppCompatTextView durationView;
    //格式化时间
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Read by listeners through the getters below; no code in this class writes to these two
     * lists.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    //正确答案
    public List<String> answers = new ArrayList<>();
    /**
     * Both views come from the constructor rather than from a row; the exercise bind makes the
     * options layout visible and attaches the answer toggle to the title.
     */
    public AppCompatTextView titleView;
    public RelativeLayout optionsLayout;

    public LiveWareAdapter(LiveWareActivity activity, List<DataMap> data, RelativeLayout optionsLayout, AppCompatTextView titleView) {
        super(data);
        this.activity = activity;
        this.optionsLayout = optionsLayout;
        this.titleView = titleView;
        // One ticker per adapter, built with this adapter and posted again by every audio bind.
        this.progressUpdater = new LiveWareProgressTicker(this);

        // Types 102, 103, 104, 110 and 120 map to the Chinese text, picture, video, audio and
        // exercise layouts; convert switches on the same numbers.
        this.addItemType(102, R.layout.livewar_list_chinese_layout);
        this.addItemType(103, R.layout.livewar_list_pic_layout);
        this.addItemType(104, R.layout.livewar_list_video_layout);
        this.addItemType(110, R.layout.livewar_list_audio_layout);
        this.addItemType(120, R.layout.livewar_list_exercise_layout);
    }

    /**
     * Static accessors hand the helper classes the live fields; the lists are returned as
     * references, so callers see later changes such as the answers list being refilled.
     */
    public static LiveWareActivity getActivity(LiveWareAdapter adapter) {
        return adapter.activity;
    }

    public static MediaPlayer getPlayer(LiveWareAdapter adapter) {
        return adapter.player;
    }

    public static Runnable getProgressUpdater(LiveWareAdapter adapter) {
        return adapter.progressUpdater;
    }

    public static AppCompatImageView getCoverImage(LiveWareAdapter adapter) {
        return adapter.coverImage;
    }

    public static List getCheckedStates(LiveWareAdapter adapter) {
        return adapter.checkedStates;
    }

    public static List getTitles(LiveWareAdapter adapter) {
        return adapter.titles;
    }

    public static AppCompatTextView getTitleView(LiveWareAdapter adapter) {
        return adapter.titleView;
    }

    public static List getAnswers(LiveWareAdapter adapter) {
        return adapter.answers;
    }

    /** The same state for AnswerClickListener, which reads it from the adapter itself. */
    public LiveWareActivity getActivity() {
        return activity;
    }

    public List getCheckedStates() {
        return checkedStates;
    }

    public List getTitles() {
        return titles;
    }

    public List getAnswers() {
        return answers;
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    public static AppCompatSeekBar getProgressBar(LiveWareAdapter adapter) {
        return adapter.progressBar;
    }

    public static SimpleDateFormat getTimeFormat(LiveWareAdapter adapter) {
        return adapter.timeFormat;
    }

    public static AppCompatTextView getCurrentTimeView(LiveWareAdapter adapter) {
        return adapter.currentTimeView;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        DataMap bean = (DataMap) item;
        super.convert(viewHolder, bean);


        // A view type outside these five gets only the base bind from super.convert.
        switch (viewHolder.getItemViewType()) {

            case 102: {
                String html = (String) bean.get2(DataKey.TEXT);
                JSONArray texByPyArray = (JSONArray) bean.get2(DataKey.TEXTPYARRAY);
                JSONArray textCharArray = (JSONArray) bean.get2(DataKey.TEXTCHARARRAY);

                List<ChineseBean> chineseBeanList = new ArrayList<>();

                // Loops over the character array; the pinyin array must have at least as many
                // entries. E.g. two characters with two pinyin strings produce two ChineseBeans,
                // paired by index.
                for (int i = 0; i < textCharArray.size(); i++) {
                    String py = texByPyArray.getString(i);
                    String chine = textCharArray.getString(i);
                    ChineseBean chinese = new ChineseBean(py, chine);
                    chineseBeanList.add(chinese);
                }

                //实现flexLayout方式

                RecyclerView rvChinese = (RecyclerView) viewHolder.getView(R.id.rv_chinese);
                // A new flexbox manager and ChineseAdapter are built on every bind of this row.
                FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(rvChinese.getContext());
                layoutManager3.setFlexDirection(FlexDirection.ROW);
// 这里还可以设置JustifyContent 和 AlignItems，跟原生的UI实现类似

                layoutManager3.setFlexWrap(FlexWrap.WRAP);
                // Row direction with wrapping and start alignment lets the character cells flow
                // left to right and break onto new lines like text.
                layoutManager3.setJustifyContent(JustifyContent.FLEX_START);
                rvChinese.setLayoutManager(layoutManager3);
                ChineseAdapter adapter3 = new ChineseAdapter(R.layout.livewar_list_chinese_item_layout, chineseBeanList);
                rvChinese.setAdapter(adapter3);
            }
            break;

            case 103: {
                // The single URL is wrapped in a list because the photo click listener takes a
                // list of URIs.
                List<String> mPhotoUri = new ArrayList<>();
                String resValue = (String) bean.get2(DataKey.RESVALUE);

                ImageView pic = viewHolder.getView(R.id.photo);
                mPhotoUri.add(resValue);
                //绑定glide
                RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
                builder.load(mPhotoUri.get(0));

                // The bitmap request is delivered to ImageSizeTarget, built with this adapter and
                // the row's image view.
                ImageSizeTarget imageSizeTarget = new ImageSizeTarget(this, pic);
                builder.into(imageSizeTarget);
                pic.setOnClickListener(new LiveWarePhotoClickListener(this, mPhotoUri));
            }
            break;

            case 104: {
                String resValue = (String) bean.get2(DataKey.RESVALUE);
                JCVideoPlayerStandard videoPlayer = (JCVideoPlayerStandard) viewHolder.getView(R.id.video_player);
                // Hands the URL to the video player with an empty title.
                videoPlayer.setUp(resValue, 0, "");
            }
            break;

            case 110: {
                String sourceUrl = (String) bean.get2(DataKey.RESVALUE);
                coverImage = (AppCompatImageView) viewHolder.getView(R.id.cover_image);
                progressBar = (AppCompatSeekBar) viewHolder.getView(R.id.progress_bar);
                currentTimeView = (AppCompatTextView) viewHolder.getView(R.id.current_time);
                durationView = (AppCompatTextView) viewHolder.getView(R.id.duration);

                //初始化播放器
                try {
                    // Reset comes first because setDataSource needs the player in its idle state;
                    // a failure in these three calls is only printed and the code below still uses
                    // the player. prepare() returns once the source is ready. getDuration is in
                    // milliseconds, so 125000 ms shows as "2:5" with unpadded seconds, while -1
                    // shows "00:00"; the same value becomes the seek bar maximum.
                    player.reset();
                    player.setDataSource(activity, Uri.parse(sourceUrl));
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //设置进度条最大值为总时间
                progressBar.setMax(player.getDuration());
                //设置总时间显示
                durationView.setText(player.getDuration() == -1 ? "00:00" :
                        (player.getDuration() / 1000) / 60 + ":" +
                                (player.getDuration() / 1000) % 60
                );

                //设置进度条拖动监听
                progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
                //开启进度条更新进程
                AppUtils.getHandler().post(progressUpdater);
                // By here the ticker has been posted once more for this bind; the cover click goes
                // to LiveWareAudioToggleListener with this adapter.
                coverImage.setOnClickListener(new LiveWareAudioToggleListener(this));
            }
            break;

            case 120: {
                // Shown for any exercise row; nothing in this adapter hides it again.
                optionsLayout.setVisibility(View.VISIBLE);
                String optionType = (String) bean.get2(DataKey.OPTIONTYPE);
                String desc = (String) bean.get2(DataKey.DESC);
                JSONArray list = (JSONArray) bean.get2(DataKey.LIST);

                MyListView optionsListView = (MyListView) viewHolder.getView(R.id.options_list_view);
                // The answer panel and its correct-answer, knowledge and my-answer views go to the
                // AnswerClickListener that is attached to the title view after the options loop.
                LinearLayoutCompat allAnswerInformation = (LinearLayoutCompat) viewHolder.getView(R.id.all_answer_information);
                AppCompatTextView correctAnswer = (AppCompatTextView) viewHolder.getView(R.id.correct_answer);
                AppCompatTextView knowledge = (AppCompatTextView) viewHolder.getView(R.id.knowledge);
                AppCompatTextView myAnswer = (AppCompatTextView) viewHolder.getView(R.id.my_answer);
                AppCompatTextView exerciseDesc = (AppCompatTextView) viewHolder.getView(R.id.exercise_desc);
                exerciseDesc.setText(desc);

                //实现listView所有选项展示
                List<ChooseOptionBean> chooseOptionBeanList = new ArrayList<>();
                // Cleared so the list holds only this exercise's correct options: options A, B, C
                // marked true, false, true leave A and C.
                answers.clear();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject job = list.getJSONObject(i);
                    boolean myanswer = job.getBoolean("answer");
                    String option = job.getString("option");

                    if (myanswer) {
                        answers.add(option);
                    }

                    // Each loop pass builds a new ChooseOptionListAdapter over the growing bean
                    // list and sets it on the list view, so after the last pass it covers all
                    // options. An optionType other than these two adds no beans and leaves the
                    // list view as it was; a null optionType throws here.
                    if (optionType.equals("textOption")) {
                        String text = job.getString("text");
                        ChooseOptionBean chooseOptionBean = new ChooseOptionBean(option, myanswer, text, optionType);
                        chooseOptionBeanList.add(chooseOptionBean);
                        ChooseOptionListAdapter questionnaireOptionAdapter = new ChooseOptionListAdapter(activity, chooseOptionBeanList, optionsListView);
                        optionsListView.setAdapter(questionnaireOptionAdapter);
                        questionnaireOptionAdapter.notifyDataSetChanged();
                        // Multiple choice mode; taps go to LiveTextOptionClickListener with this
                        // adapter, the option adapter and its beans.
                        optionsListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                        optionsListView.setOnItemClickListener(new LiveTextOptionClickListener(this, questionnaireOptionAdapter, chooseOptionBeanList));
                    } else if (optionType.equals("imageOption")) {
                        String imageUrl = job.getString("imageUrl");
                        ChooseOptionBean chooseOptionBean = new ChooseOptionBean(option, myanswer, imageUrl, optionType);
                        chooseOptionBeanList.add(chooseOptionBean);
                        ChooseOptionListAdapter questionnaireOptionAdapter = new ChooseOptionListAdapter(activity, chooseOptionBeanList, optionsListView);
                        optionsListView.setAdapter(questionnaireOptionAdapter);
                        questionnaireOptionAdapter.notifyDataSetChanged();
                        optionsListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                        // Same setup for image options, with imageUrl in place of text and the
                        // image-option click listener.
                        optionsListView.setOnItemClickListener(new LiveImageOptionClickListener(this, questionnaireOptionAdapter, chooseOptionBeanList));
                    }
                }

                //答案折叠展开
                titleView.setOnClickListener(new AnswerClickListener(this, allAnswerInformation, correctAnswer, knowledge, myAnswer));
            }
            break;
        }
    }
}
