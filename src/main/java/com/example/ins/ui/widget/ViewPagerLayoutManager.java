package com.example.ins.ui.widget;

import a.s.a.J;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog2.ExpandCallback;
import app.ui.listener.VideoDetailHolder;

import com.example.ins.ui.activity.VideoDetailActivity;

/**
 * 模仿ViewPager的LayoutManager，停止滑动时播放当前页的视频。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.k_2 {
    /**
     * The sign of the latest scroll delta is kept here for a(View); zero counts as non-negative.
     */
    public J snapHelper = new J();
    public int scrollDelta;
    public ExpandCallback callback;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }



    @Override
    public int a(int dx, RecyclerView.p recycler, RecyclerView.u state) {
        scrollDelta = dx;
        // Nothing is consumed on the axis that doesn't match s; only the matching axis goes on to
        // c.
        return s == VERTICAL ? 0 : c(dx, recycler, state);
    }

    @Override
    public int b(int dy, RecyclerView.p recycler, RecyclerView.u state) {
        scrollDelta = dy;
        return s == HORIZONTAL ? 0 : c(dy, recycler, state);
    }

    @Override
    public void b(RecyclerView view) {
        snapHelper.a(view);
        view.a(this);
    }

    @Override
    public void i(int i) {
        switch (i) {
            // Only the idle state does anything, so playback changes once per settle and not on
            // every scroll frame.
            case RecyclerView.SCROLL_STATE_IDLE: {
                View view = snapHelper.a(this);
                int position = o(view);
                // callback must be a VideoDetailHolder, or the cast below throws
                // ClassCastException; a null callback skips playback.
                if (callback != null && f() == 1) {
                    int lastPosition = k() - 1;
                    VideoDetailHolder holder = (VideoDetailHolder) callback;
                    // Settling back on the page already playing doesn't restart its video.
                    if (VideoDetailActivity.getCurrentPosition(holder.activity) != position) {
                        VideoDetailActivity.playVideo(holder.activity, position, view);
                    }
                }
                break;
            }
        }
    }


    public void setCallback(ExpandCallback callback) {
        this.callback = callback;
    }


    /**
     * Both branches release the video view only when the view's position is the one currently
     * playing; other pages leave playback alone.
     */
    @Override
    public void a(View view) {
        if (scrollDelta >= 0) {
            if (callback != null) {
                int position = o(view);
                VideoDetailHolder holder = (VideoDetailHolder) callback;
                if (VideoDetailActivity.getCurrentPosition(holder.activity) == position)
                    VideoDetailActivity.getVideoView(holder.activity).release();
            }
        } else {
            if (callback != null) {
                int position = o(view);
                VideoDetailHolder holder = (VideoDetailHolder) callback;
                if (VideoDetailActivity.getCurrentPosition(holder.activity) == position)
                    VideoDetailActivity.getVideoView(holder.activity).release();
            }
        }
    }

    @Override
    public void b(View view) {
        // Plays the activity's start index, not this view's own position.
        if (callback != null && f() == 1) {
            VideoDetailActivity activity = ((VideoDetailHolder) callback).activity;
            VideoDetailActivity.playVideo(activity, VideoDetailActivity.getStartIndex(activity), view);
        }
    }
}
