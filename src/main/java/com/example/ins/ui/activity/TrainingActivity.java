/*
 * Shows one daily training item (voice, sentence or word practice) with its image, video or audio
 * resources, text, favorite, comment and share counts, and a comment list. init creates the
 * loading dialog, reads the "type" extra into the title and trainingType, lays out the comment
 * list and loads a banner ad. initViews then either requests the day's item from the server when
 * the "where" extra is "home", or renders an item passed in the intent when it is "history". The
 * audio player, progressUpdater and handler are created with the instance and shared with helper
 * classes that are given this activity. Network calls go through ApiRequest, and each result goes
 * to a callback class built with this activity.
 */
package com.example.ins.ui.activity;


import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.listener.TrainingDataCallback;
import app.ui.listener.TrainingEmptyCallback;
import app.ui.listener.TrainingShareReportCallback;
import app.ui.listener.TrainingCollectClickListener;
import app.ui.listener.TrainingFrameHandler;
import app.ui.listener.TrainingPhotoClick;
import app.ui.listener.TrainingPhotoItemListener;
import app.ui.listener.TrainingRefreshClickListener;
import app.ui.listener.TrainingShareCallback;
import app.ui.listener.TrainingVideoFrameLoader;
import app.ui.listener.TrainingProgressTask;
import app.ui.listener.TrainingSeekBarListener;
import app.ui.adapter.ImageGridAdapter;
import app.course.parse.CommentParser;
import app.favorite.pages.CommentPageList;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.ResourseBean;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import common.util.AlertUtil;
import common.util.AppUtils;

public class TrainingActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatTextView mTrainingTitle;
    public AppCompatTextView mTvTrainingTitle;
    public AppCompatImageView mImageTrainingResvalue;
    public GridView mGvTrainingResvalue;
    public JCVideoPlayerStandard mVideoTrainingResvalue;
    public RelativeLayout mRlAudio;
    public AppCompatImageView mImagePlay;
    public AppCompatSeekBar mSeekBar;
    public AppCompatTextView mCurrentTime;
    public AppCompatTextView mTotalTime;
    public AppCompatTextView mTvTrainingContent;
    public AppCompatTextView mTvTrainingCollect;
    public AppCompatTextView mTvTrainingMessage;
    public AppCompatTextView mTvTrainingShare;
    public SwipeRefreshLayout commentRefresh;
    public RecyclerView mRvTrainingComment;

    public AdView adView;
    /**
     * Shared by all instances: caches both source and transformed images on disk, crops to fill
     * the view, and skips the fade animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public String trainingId;
    public String subjectId; // 该字段用于请求评论
    public String subjectType; // 该字段用于请求评论
    public String trainingType;
    public String videoUrl, content, title;
    /**
     * Set in initViews on the history path.
     */
    public CommentPageList commentController;

    @Override
    public void initViews() {
        // Picks the data source from the "where" extra; with neither "home" nor "history", only
        // the play button listener below is set.
        if (AlertUtil.isExtraEqual(this, "where", "home")) {  // from home
            // Without a network, the home path shows a toast and makes no request.
            if (!AppUtils.isNetworkAvailable(this)) {
                AlertUtil.showToast(this, 2131755397, this, 1);
            } else {
                WeakHashMap<String, Object> params = AlertUtil.createParams(loadingDialog);
                // Builds the daily path from trainingType, which init sets from the "type" extra,
                // for example "/api/1/training/dialy/daily_word". TrainingDataCallback fills in
                // the item later, when the GET returns.
                String url = AlertUtil.newBuilder("/api/1/training/dialy/").append(trainingType).toString();
                new ApiRequest(url, params, null, null, null, new TrainingDataCallback(this),
                        null, null, null, null, null)
                        .get();
            }
        } else if (AlertUtil.isExtraEqual(this, "where", "history")) {  // from history
            // 获取训练相关信息
            trainingId = getIntent().getStringExtra("id");
            long createTime = getIntent().getLongExtra("createTime", 0);
            title = getIntent().getStringExtra("title");
            // Title text is "[", then what AppUtils.formatDate gives for createTime with "yyyy.MM.dd", then
            // "]", then the title.
            mTvTrainingTitle.setText(AlertUtil.newBuilder("[").append(AppUtils.formatDate(createTime, "yyyy.MM.dd"))
                    .append("]").append(title).toString());
            // 获取资源列表
            ArrayList<ResourseBean> resourseList = getIntent().getParcelableArrayListExtra("resourseList");
            // Walks the resources in order. Each branch matches exactly "image", "video" or
            // "audio", and any other type is ignored.
            for (int i = 0; i < resourseList.size(); i++) {
                if (resourseList.get(i).getResType().equals("image")) {
                    String url = resourseList.get(i).getResValue();
                    imageUrls.add(url);
                    // 处理图片资源
                    if (imageUrls.size() == 1) {
                        mImageTrainingResvalue.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrls.get(0)).apply(requestOptions).into(mImageTrainingResvalue);
                        mImageTrainingResvalue.setOnClickListener(new TrainingPhotoClick(this));
                    } else {
                        mImageTrainingResvalue.setVisibility(View.GONE);
                        mGvTrainingResvalue.setVisibility(View.VISIBLE);
                        resourceAdapter = new ImageGridAdapter(this, imageUrls);
                        mGvTrainingResvalue.setAdapter(resourceAdapter);
                        mGvTrainingResvalue.setOnItemClickListener(new TrainingPhotoItemListener(this));
                    }
                } else if (resourseList.get(i).getResType().equals("video")) {
                    mVideoTrainingResvalue.setVisibility(View.VISIBLE);
                    // Each video resource replaces videoUrl, sets up the player with it and starts
                    // another frame-loading thread.
                    videoUrl = resourseList.get(i).getResValue();
                    mVideoTrainingResvalue.setUp(videoUrl, 0, "");
                    startWorker();
                } else if (resourseList.get(i).getResType().equals("audio")) {
                    mRlAudio.setVisibility(View.VISIBLE);
                    // Prepares the shared mediaPlayer first, then posts progressUpdater to
                    // handler.
                    prepareAudio(resourseList.get(i).getResValue());
                    handler.post(progressUpdater);
                }
            }
            // 渲染帖子内容
            content = getIntent().getStringExtra("content");
            mTvTrainingContent.setText(content);
            // 获取用户有关该帖子的操作信息(是否收藏该帖子)
            boolean favoriteStatus = getIntent().getBooleanExtra("favoriteStatus", false);
            // Passes 1 for favorited and 2 for not favorited; updateFavoriteIcon also stores the
            // flag in favoriteState.
            if (favoriteStatus) {
                updateFavoriteIcon(mTvTrainingCollect, 1); // 已收藏
            } else if (!favoriteStatus) {
                updateFavoriteIcon(mTvTrainingCollect, 2); // 未收藏
            }
            // 帖子的收藏、评论、分享数
            mTvTrainingCollect.setText(getIntent().getStringExtra("favoritesNum"));
            mTvTrainingMessage.setText(getIntent().getStringExtra("commentNum"));
            mTvTrainingShare.setText(getIntent().getStringExtra("shareExternalNum"));
            // 初始化帖子评论列表，评论内容
            subjectId = getIntent().getStringExtra("subjectId");
            subjectType = getIntent().getStringExtra("subjectType");
            // subjectId and subjectType must be read before this point, because the comment list
            // and its first page request use them; requestShare and operating use them later too.
            commentController = CommentPageList.create(this, commentRefresh, mRvTrainingComment,
                    new CommentParser(), loadingDialog, subjectId, subjectType, "");
            commentController.requestCommentPage();
            // 为收藏、分享按钮绑定监听器
            mTvTrainingCollect.setOnClickListener(new TrainingCollectClickListener(this));
            mTvTrainingShare.setOnClickListener(new TrainingRefreshClickListener(this));
        }
        // 为播放器播放/暂停按钮绑定监听器
        mImagePlay.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return 2131492987;
    }

    /**
     * Sets up the loadingDialog, the type title and trainingType, the comment list layout and the
     * banner ad.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // initViews and the comment list use loadingDialog, so it has to be created before they
        // run.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        // A "type" extra other than these three names leaves trainingType null and the title text
        // unchanged.
        if (AlertUtil.isExtraEqual(this, "type", "daily_voice")) {
            AlertUtil.setTextRes(this, 2131755569, mTrainingTitle);
            trainingType = "daily_voice";
        } else if (AlertUtil.isExtraEqual(this, "type", "daily_sentence")) {
            AlertUtil.setTextRes(this, 2131755604, mTrainingTitle);
            trainingType = "daily_sentence";
        } else if (AlertUtil.isExtraEqual(this, "type", "daily_word")) {
            AlertUtil.setTextRes(this, 2131755199, mTrainingTitle);
            trainingType = "daily_word";
        }
        // 下拉刷新初始化
        commentRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Scales the refresh spinner in and ends its pull at 100 pixels from the top.
        commentRefresh.setProgressViewOffset(true, 0, 100);
        // 初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvTrainingComment.setLayoutManager(manager);
        mRvTrainingComment.setNestedScrollingEnabled(false);
        // 加载广告
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner is added to the container before loadAd is called; onDestroy destroys it.
        LinearLayout adContainer = findViewById(2131296375);
        adContainer.addView(adView);
        adView.loadAd();
    }

    // 音频总时长，格式为 分:秒
    public String getDurationText() {
        // getDuration is in milliseconds and returns -1 when no duration is available.
        int duration = mediaPlayer.getDuration();
        if (duration == -1) return "00:00";
        // Uses whole seconds split into minutes and seconds with no zero padding, so 125000 ms
        // gives 125 seconds and the text "2:5".
        int ms = duration / 1000;
        return ms / 60 + ":" + ms % 60;
    }

    /**
     * Posts a JSON body to a share path ending in /subjectType/subjectId, so both fields must
     * already be set; the response goes to TrainingShareReportCallback.
     */
    public final void requestShare() {
        JSONObject jsonBody = new JSONObject();
        String url = AlertUtil.putAndAppend(true, jsonBody, "value", "/api/1/user/share/").append(subjectType)
                .append("/").append(subjectId).toString();
        WeakHashMap<String, String> params = new WeakHashMap<>();
        String jsonString = jsonBody.toString();
        // The body is sent as UTF-8 JSON text with an empty query map.
        RequestBody requestRxBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        new ApiRequest(url, params, null, null, null, new TrainingShareReportCallback(this),
                null, null, requestRxBody, null, null)
                .post();
    }

    /**
     * Holds image URLs from the history resources in arrival order; the grid adapter is built on
     * this same list.
     */
    public List<String> imageUrls =  new ArrayList<>();
    public ImageGridAdapter resourceAdapter;

    public final void startWorker() {
        // Runs TrainingVideoFrameLoader on a new plain thread, one per call, so its work stays off
        // the main thread.
        TrainingVideoFrameLoader frameLoader = new TrainingVideoFrameLoader(this);
        Thread thread = new Thread(frameLoader);
        thread.start();
    }

    public final void requestShareUrls(String imageUrl) {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // Sends no query parameters; imageUrl is handed to TrainingShareCallback so the callback
        // has it when the response arrives.
        new ApiRequest("/api/1/share/urls", params, null, null, null, new TrainingShareCallback(this, imageUrl),
                null, null, null, null, null)
                .get();
    }

    @Override
    public void onClick(View view) {
        // Toggles the shared mediaPlayer, starting it when stopped and pausing it when playing,
        // and swaps the play button icon to match.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            mImagePlay.setImageResource(2131558507);
        } else {
            mediaPlayer.pause();
            mImagePlay.setImageResource(2131558512);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video players, removes pending progressUpdater runs from handler, then
        // stops and releases the audio player and destroys the ad. An exception at any step skips
        // the steps after it.
        try {
            JCVideoPlayer.releaseAllVideos();
            handler.removeCallbacks(progressUpdater);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            if (adView != null) adView.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases all video players on every pause; onResume does not set them up again.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * These four fields are created with the activity, before init and initViews run, so initViews
     * and prepareAudio can use them at once.
     */
    public Runnable progressUpdater = new TrainingProgressTask(this);
    public Handler handler = new TrainingFrameHandler(this);
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public void operating(View view) {
        // Dispatches on the clicked view's id. These are the two ids TrainingActivity_ViewBinding
        // wires to clicks, and any other id does nothing.
        switch (view.getId()) {
            case 2131296528: // 评论
                Intent CommentIntent = new Intent(this, CommentReplyActivity.class);
                CommentIntent.putExtra("publisherName", "");
                CommentIntent.putExtra("subjectId", subjectId);
                CommentIntent.putExtra("subjectType", subjectType);
                // Both the parent and the reply comment ids are sent as "0".
                CommentIntent.putExtra("parentCommentId", "0");
                CommentIntent.putExtra("replyCommentId", "0");
                startActivity(CommentIntent);
                break;
            case 2131296669: // 分享到社区
                Intent shareIntent = new Intent(this, ShareToCommunityActivity.class);
                shareIntent.putExtra("id", trainingId);
                shareIntent.putExtra("subjectType", "trainingpost");
                // Sends the title as currently shown, which on the history path includes the
                // bracketed date prefix.
                shareIntent.putExtra("title", mTvTrainingTitle.getText().toString());
                shareIntent.putExtra("content", content);
                shareIntent.putExtra("viewType", "");
                startActivity(shareIntent);
                break;
            default:
                break;
        }
    }

    public final void prepareAudio(String uri) {
        try {
            // If setDataSource or prepare throws, the error is printed, and the seek bar and time
            // text are still set from whatever getDuration then returns.
            mediaPlayer.setDataSource(this, Uri.parse(uri));
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The seek bar range is in milliseconds, the same unit as getDuration.
        mSeekBar.setMax(mediaPlayer.getDuration());
        mTotalTime.setText(getDurationText());
        mSeekBar.setOnSeekBarChangeListener(new TrainingSeekBarListener(this));
    }

    /**
     * Stays 0 until updateFavoriteIcon is first called with 1 or 2.
     */
    public  int favoriteState = 0; // 1：已收藏；2：未收藏

    public final void requestFavorite(boolean isTrue, String subject_type, String favoritesId) {
        // For example, requestFavorite(true, "trainingpost", "42") posts {"value":true} to
        // "/api/1/user/favorite/trainingpost/42", and the response goes to TrainingEmptyCallback.
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("value", isTrue);
        String url = "/api/1/user/favorite/" + subject_type + "/" + favoritesId;
        WeakHashMap<String, String> params = new WeakHashMap<>();
        String jsonString = jsonBody.toString();
        RequestBody requestRxBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        new ApiRequest(url, params, null, null, null, new TrainingEmptyCallback(this),
                null, null, requestRxBody, null, null)
                .post();
    }

    public final void updateFavoriteIcon(AppCompatTextView textView, int stateFlag) {
        Drawable drawable;
        // Only flags 1 and 2 have an effect; any other value leaves both favoriteState and the
        // icon unchanged.
        if (stateFlag == 1) {
            favoriteState = 1;
            drawable = getResources().getDrawable(2131558428);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first, or nothing would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (stateFlag == 2) {
            favoriteState = 2;
            drawable = getResources().getDrawable(2131558500);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
