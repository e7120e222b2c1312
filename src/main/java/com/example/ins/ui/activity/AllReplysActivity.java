/*
 * Shows one parent comment, with its avatar, name, time, text, images, video and audio, from the
 * launching intent's extras, followed by a paged list of its replies. onResume rebuilds that
 * header, resets paging to page 1 and POSTs to "/api/1/comment/comment/{parentCommentId}/list",
 * sending the reply to ReplyListCallback. onLoadMoreRequested advances currentPage and, one second
 * later, runs AllReplysPageUpdater; requestReplys posts the page in currentPage to
 * ReplyListRefreshCallback. A single MediaPlayer field plays the audio attachment and is prepared
 * in the background before its duration text and click handler are set. comment() opens
 * CommentReplyActivity with the subject and parent ids, and the static accessors expose state to
 * outside code.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.ImageGridAdapter;
import app.ui.listener.AllReplysImageClickListener;
import app.ui.listener.AllReplysItemClickListener;
import app.ui.listener.AllReplysPageUpdater;
import app.ui.listener.AudioToggleClickListener;
import app.ui.listener.ReplyListCallback;
import app.ui.listener.ReplyListRefreshCallback;


import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;

import common.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;


import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AllReplysActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    public AppCompatTextView mTvReplyTitle;
    public CircleImageView mImageCircleHeader;
    public AppCompatTextView mTvName;
    public AppCompatTextView mTvTime;
    public AppCompatTextView mTvCommentContent;
    public MyGridView mGvCommentImage;
    public AppCompatImageView mImageComment;
    public JCVideoPlayerStandard mVideoComment;
    public AppCompatTextView mAudioComment;
    public AppCompatTextView mTvReplyNum;
    public RecyclerView mRvReplys;

    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Read from the intent in onResume rather than in init; every reply request builds its URL
     * from it.
     */
    public String parentCommentId;
    public String subjectId;
    public String subjectType;
    /**
     * Never created here; it is set only through setCommentAdapter, and onDestroy stops the
     * adapter's own player.
     */
    public CommentAdapter commentAdapter;
    public int pageSize = 10;
    public int currentPage = 1;
    /**
     * A single player created with the activity serves the audio attachment; onDestroy stops and
     * releases it.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Read and written only through the static accessors.
     */
    public int selectedPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_all_replys;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // These two ids are read once and only forwarded by comment().
        subjectId = getIntent().getStringExtra("subjectId");
        subjectType = getIntent().getStringExtra("subjectType");
        // loadingDialog is not declared here, so it comes from BaseActivity; onResume calls show()
        // on it, so it must be set before onResume runs.
        loadingDialog = new LoadingDialog(this, "", R.style.LoadingDialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                AllReplysActivity.this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvReplys.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off on the replies list.
        mRvReplys.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViews() {

    }

    // Requests the next page after a short delay.
    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the delayed task runs, so requestReplys asks for the next
        // page, for example 2 after the first load.
        currentPage++;
        AppUtils.getHandler().postDelayed(new AllReplysPageUpdater(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 1, and the header views are filled again from the
        // same intent.
        currentPage = 1;
        parentCommentId = getIntent().getStringExtra("parentCommentId");
        Glide.with(this).load(getIntent().getStringExtra("headIcon")).apply(imageOptions).into(mImageCircleHeader);
        mTvName.setText(getIntent().getStringExtra("publisherName"));
        // A missing createTime extra gives 0, which is still passed to formatDate.
        long createTime = getIntent().getLongExtra("createTime", 0);
        mTvTime.setText(AppUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss"));
        mTvCommentContent.setText(getIntent().getStringExtra("content"));

        // The launching intent must supply resourseList: a missing extra gives null, and
        // list.size() in the loop below needs a list.
        ArrayList<ResourseBean> list = getIntent().getParcelableArrayListExtra("resourseList");
        final List<String> imageUrls = new ArrayList<>();
        String videoUrl;
        String voiceUrl;
        // Resources are sorted by their type string: image URLs are collected, while a video or an
        // audio item sets up its view at once; any other type is skipped.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("image")) {
                imageUrls.add(list.get(i).getUrl());
            } else if (list.get(i).getType().equals("video")) {
                mVideoComment.setVisibility(View.VISIBLE);
                videoUrl = list.get(i).getUrl();
                mVideoComment.setUp(videoUrl, 0, "");
            } else if (list.get(i).getType().equals("audio")) {
                mAudioComment.setVisibility(View.VISIBLE);
                voiceUrl = list.get(i).getUrl();
                try {
                    mediaPlayer.setDataSource(AllReplysActivity.this, Uri.parse(voiceUrl));
                    // The source is prepared in the background. The duration text and click
                    // handler are set once it is ready. A failure is only printed.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mAudioComment.setText(getAudioDurationText());
                            mAudioComment.setOnClickListener(new AudioToggleClickListener(AllReplysActivity.this));
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Exactly one image goes to the single image view; any other count, including zero, uses
        // the grid, which with no images shows an empty adapter.
        if (imageUrls.size() == 1) {
            mImageComment.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrls.get(0)).apply(imageOptions).into(mImageComment);
            mImageComment.setOnClickListener(new AllReplysImageClickListener(this, imageUrls));
        } else {
            mGvCommentImage.setVisibility(View.VISIBLE);
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this, imageUrls);
            mGvCommentImage.setAdapter(imageGridAdapter);
            mGvCommentImage.setOnItemClickListener(new AllReplysItemClickListener(this, imageUrls));
        }
        boolean isNetwork = AppUtils.isNetworkAvailable(this);
        // When offline, only the toast appears: no request is sent and the dialog is not shown.
        if (!isNetwork) {
            Toast.makeText(this, getResources().getString(R.string.no_network_connection_toast), Toast.LENGTH_LONG).show();
        } else {
            // The body carries only the paging fields, here {"current":1,"size":10}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current", currentPage);
            jsonObject.put("size", pageSize);
            loadingDialog.show();
            WeakHashMap headers = new WeakHashMap<>();
            // For a parentCommentId of "42", the path is "/api/1/comment/comment/42/list".
            String url = "/api/1/comment/comment/" + parentCommentId + "/list";
            String json = jsonObject.toString();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            ReplyListCallback callback = new ReplyListCallback(this);
            ApiRequest request = new ApiRequest(url, headers, null, null, null, callback, null, null, requestBody, null,
                    null);
            request.post();
        }
    }

    /**
     * Converts the player's duration from ms to whole seconds and returns the minutes, when there
     * are any, with a ' suffix and the seconds with a '' suffix. For example, 42300 ms gives
     * "42''", 125000 ms gives "2'5''", and -1 gives "".
     */
    public String getAudioDurationText() {
        int totalDuration = mediaPlayer.getDuration();
        if (totalDuration == -1) {
            return "";
        } else {
            // Integer division drops the remainder, so 59999 ms counts as 59 seconds.
            totalDuration = totalDuration / 1000;
            int min = totalDuration / 60;
            int sec = totalDuration % 60;
            String s = String.valueOf(sec);
            String durationTime = (min > 0 ? min + "'" : "") + s + ("''");
            return durationTime;
        }
    }

    /**
     * Loads the page set by onLoadMoreRequested() without a network check or dialog. The reply goes to the refresh
     * callback.
     */
    public final void requestReplys() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        WeakHashMap headers = new WeakHashMap<>();
        String url = "/api/1/comment/comment/" + parentCommentId + "/list";
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ReplyListRefreshCallback callback = new ReplyListRefreshCallback(this);
        ApiRequest request = new ApiRequest(url, headers, null, null, null, callback, null, null, requestBody, null,
                null);
        request.post();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing comment video is released whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    public void comment() {
        // The reply screen receives the parent comment's ids and publisher name, with "0" as the
        // replyCommentId.
        Intent intent = new Intent(this, CommentReplyActivity.class);
        intent.putExtra("publisherName", getIntent().getStringExtra("publisherName"));
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("parentCommentId", parentCommentId);
        intent.putExtra("replyCommentId", "0");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed here; for example, if no adapter has been set, reading
        // commentAdapter.mediaPlayer throws, and the catch skips the remaining step.
        try {
            JCVideoPlayer.releaseAllVideos();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            // The adapter's player is only stopped, not released, and it is reached only after
            // this activity's own player has been released.
            MediaPlayer mPlayer = commentAdapter.mediaPlayer;
            if (mPlayer != null) {
                mPlayer.stop();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * These static accessors give outside code access to the activity's private state; the setters
     * return the value they just assigned.
     */
    public static LoadingDialog getLoadingDialog(AllReplysActivity activity) {
        return activity.loadingDialog;
    }

    public static int getSelectedPosition(AllReplysActivity activity) {
        return activity.selectedPosition;
    }

    public static int setSelectedPosition(AllReplysActivity activity, int position) {
        return activity.selectedPosition = position;
    }

    public static CommentAdapter getCommentAdapter(AllReplysActivity activity) {
        return activity.commentAdapter;
    }

    public static CommentAdapter setCommentAdapter(AllReplysActivity activity, CommentAdapter adapter) {
        return activity.commentAdapter = adapter;
    }

    public static int getCurrentPage(AllReplysActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(AllReplysActivity activity) {
        return activity.pageSize;
    }

    public static void callRequestReplys(AllReplysActivity activity) {
        activity.requestReplys();
    }

    public static MediaPlayer getMediaPlayer(AllReplysActivity activity) {
        return activity.mediaPlayer;
    }
}
