/*
 * Plays a vertical, page-by-page list of videos passed in the "videoList" and "index" intent
 * extras. One VideoView and one TikTokController are created in init and moved from page to page:
 * bindPlayer detaches the player from its old container, picks a cached proxy URL or the raw URL,
 * attaches the player to the current item and starts it. Other classes built with this activity
 * reach the player, seek bar, time labels and handler through the static accessors. Pause, resume
 * and destroy are passed on to the player, and a watchVideo statistics event begins in bindPlayer
 * and ends in onPause.
 */
package com.example.ins.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.video.player.TextureRenderViewFactory;
import app.video.player.VideoCacheManager;
import app.ui.adapter.VideoDetailAdapter;
import app.ui.listener.VideoDetailHolder;
import app.ui.listener.VideoDetailSeekBarListener;
import app.ui.listener.VideoProgressUpdater;
import app.util.AppLog;
import app.util.speech.SpeechCacheEntry;

import widget.compat.statusbar.StatusBarUtils;

import com.baidu.mobstat.StatService;
import com.dueeeke.videoplayer.player.VideoView;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.base.video.TikTokController;
import com.example.ins.ui.bean.VideoPlayBean;
import com.example.ins.ui.widget.ViewPagerLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class VideoDetailActivity extends BaseActivity {

    public RecyclerView mRvVideoPlay;

    /**
     * The single player instance; it has at most one parent, the container of the page now
     * playing.
     */
    public VideoView videoView;
    public TikTokController controller;

    public ArrayList<VideoPlayBean> videoList;
    public VideoDetailAdapter adapter;

    // 播放控制相关
    public Handler handler = new Handler();
    /**
     * The handler uses the looper of the thread that constructs the activity; bindPlayer posts
     * progressUpdater on it and onDestroy removes it.
     */
    public Runnable progressUpdater = new VideoProgressUpdater(this);

    /**
     * These five views are looked up again on each bindPlayer call, so they belong to the last
     * bound page and stay null until the first bind.
     */
    public SeekBar seekBar;
    public AppCompatTextView tvTotalTime;
    public AppCompatTextView tvCurrentTime;
    public AppCompatTextView tvFloatingTitle;
    public LinearLayoutCompat floatingButtonLayout;

    public SeekBar.OnSeekBarChangeListener seekBarListener = new VideoDetailSeekBarListener(this);

    public int startIndex;
    public int currentPosition;
    /**
     * Set by bindPlayer and read in onPause; while it is null, no statistics end event is sent.
     */
    public VideoPlayBean currentVideo;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {


        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));

        // Built in code rather than inflated, so it can be added to whichever item container is
        // current.
        videoView = new VideoView(this, null, 0);
        videoView.setRenderViewFactory(new TextureRenderViewFactory());
        // 设置循环播放
        videoView.setLooping(true);
        // 创建控制器
        controller = new TikTokController(this);
        videoView.setVideoController(controller);


        // Null when the extra is absent; bindPlayer then throws on videoList.get.
        videoList = getIntent().getParcelableArrayListExtra("videoList");
        AppLog.logTagged("TAG", (Object) (videoList+"集合"));
        adapter = new VideoDetailAdapter(this, videoList);

        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);

        mRvVideoPlay.setLayoutManager(layoutManager);
        mRvVideoPlay.setAdapter(adapter);

        VideoDetailHolder recyclerViewChildAttachStateChangeListener = new VideoDetailHolder(this);
        layoutManager.setCallback(recyclerViewChildAttachStateChangeListener);

        // Defaults to the first item when no index was passed; for example, index 4 opens on the
        // fifth video.
        startIndex = getIntent().getIntExtra("index", 0);

        mRvVideoPlay.scrollToPosition(startIndex);


    }

    /**
     * 启动播放
     */
    public final void bindPlayer(int position, View itemView) {
        // 绑定视图和对应的播放控制组件
        tvFloatingTitle = itemView.findViewById(R.id.floating_title);
        floatingButtonLayout = itemView.findViewById(R.id.floating_button);
        // Landscape hides the title and buttons and portrait shows them; any other orientation
        // value leaves their visibility unchanged.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvFloatingTitle.setVisibility(View.GONE);
            floatingButtonLayout.setVisibility(View.GONE);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvFloatingTitle.setVisibility(View.VISIBLE);
            floatingButtonLayout.setVisibility(View.VISIBLE);
        }

        seekBar = itemView.findViewById(R.id.seekBar);
        tvTotalTime = itemView.findViewById(R.id.total_time);
        tvCurrentTime = itemView.findViewById(R.id.current_time);
        // The holder comes from the tag of the RecyclerView's child at index 0, not from itemView;
        // a child without that tag yields null, and the next use of viewHolder throws.
        VideoDetailAdapter.VideoViewHolder viewHolder =
                (VideoDetailAdapter.VideoViewHolder) mRvVideoPlay.getChildAt(0).getTag();

        // 在开始播放新视频之前，先释放旧视频资源
        videoView.release();

        // 更新父容器
        if (videoView != null) {
            // Detaching first is required because addView throws IllegalStateException for a View
            // that already has a parent.
            ViewParent parent = videoView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(videoView);
            }
        }
        currentVideo = videoList.get(position);
        VideoCacheManager c = VideoCacheManager.getInstance(this);
        String videoUrl = currentVideo.getVideoUrl();

        // A task kept in taskMap under this URL is cancelled before playback starts; an uncached
        // URL is then played directly rather than through the proxy.
        SpeechCacheEntry task = c.taskMap.get(videoUrl);
        if (task != null) {
            task.cancel();
        }

        // 检查是否有缓存
        boolean isCached = c.isCached(videoUrl);

        // 如果缓存存在，直接使用缓存的文件路径
        String playUrl = isCached ? c.proxy.getProxyUrl(videoUrl) : videoUrl;

        // 设置播放器源
        videoView.setUrl(playUrl);

        // 将控制器添加到视图中以显示播放控制条
        controller.addControlComponent(viewHolder.videoView, true);
        FrameLayout itemContainer = viewHolder.container;
        // Index 0 places the video beneath the container's other children, so the views
        // FrameLayout draws later stay on top.
        itemContainer.addView(videoView, 0);
        // A delay of 0 still runs the updater from the message queue after bindPlayer returns, not
        // inline.
        handler.postDelayed(progressUpdater, 0);
        // 启动播放
        videoView.start();
        //埋点加入：视频播放时长
        StatService.onEventStart(this, "watchVideo", "看视频");
        // 更新当前位置
        currentPosition = position;
    }


    /**
     * Formats a duration in milliseconds as HH:mm:ss in GMT so that no local offset is added;
     * 3725000 gives 01:02:05, and because HH wraps at 24, 90000000 (25 hours) gives 01:00:00.
     */
    public String formatTime(long milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(milliseconds);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            //埋点统计课程播放时长
            if (currentVideo != null) {
            // Ends the event started in bindPlayer, tagged with the current video's subject type
            // as videoType.
            Map<String, String> map = new HashMap<>();
            map.put("videoType",currentVideo.getSubjectType());

            StatService.onEventEnd(getApplicationContext(),"watchVideo","看视频",map);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }

    }

    /**
     * 销毁播放器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // 移除进度回调
            handler.removeCallbacks(progressUpdater);
            // 释放视频资源
            videoView.release();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Android calls this only for changes the activity handles itself. It uses the views from
        // the last bindPlayer, so it throws if no page has been bound yet, and unlike bindPlayer,
        // any non-landscape value shows the views.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvFloatingTitle.setVisibility(View.GONE);
            floatingButtonLayout.setVisibility(View.GONE);

        } else {
            tvFloatingTitle.setVisibility(View.VISIBLE);
            floatingButtonLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Static accessors give other classes access to the activity's player state; playVideo just
     * forwards to bindPlayer.
     */
    public static int getCurrentPosition(VideoDetailActivity activity) {
        return activity.currentPosition;
    }

    public static int getStartIndex(VideoDetailActivity activity) {
        return activity.startIndex;
    }

    public static void playVideo(VideoDetailActivity activity, int position, View itemView) {
        activity.bindPlayer(position, itemView);
    }

    public static VideoView getVideoView(VideoDetailActivity activity) {
        return activity.videoView;
    }

    public static SeekBar getSeekBar(VideoDetailActivity activity) {
        return activity.seekBar;
    }

    public static SeekBar.OnSeekBarChangeListener getSeekBarListener(VideoDetailActivity activity) {
        return activity.seekBarListener;
    }

    public static AppCompatTextView getTvCurrentTime(VideoDetailActivity activity) {
        return activity.tvCurrentTime;
    }

    public static AppCompatTextView getTvDuration(VideoDetailActivity activity) {
        return activity.tvTotalTime;
    }

    public static Handler getHandler(VideoDetailActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressUpdater(VideoDetailActivity activity) {
        return activity.progressUpdater;
    }
}
