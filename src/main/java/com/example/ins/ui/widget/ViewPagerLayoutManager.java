/*
 * Makes a RecyclerView page one item at a time and drives video playback through static helpers on
 * VideoDetailActivity. Attaching to the window hooks up the PagerSnapHelper and registers this
 * object for child attach and detach events. When the first lone child attaches, the start index
 * is played. When scrolling stops with a single child laid out, the snapped position is played if
 * it differs from the current one. When the child holding the current position detaches, its video
 * view is released. The callback must be a VideoDetailHolder, because every use casts it to reach
 * the activity.
 */
package com.example.ins.ui.widget;

import androidx.recyclerview.widget.PagerSnapHelper;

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
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Finds the fully snapped page when scrolling goes idle.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Holds the last dx or dy given to either scroll method; its sign is read when a child
     * detaches.
     */
    public int scrollDelta;
    public ExpandCallback callback;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }



    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        // Nothing is consumed on the axis that doesn't match the orientation; only the matching axis goes on to
        // the super call.
        return getOrientation() == VERTICAL ? 0 : super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical orientation passes the delta to the super call, mirroring the horizontal
        // method.
        scrollDelta = dy;
        return getOrientation() == HORIZONTAL ? 0 : super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Without this listener registration, the attach and detach callbacks below would never
        // fire.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int i) {
        switch (i) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View view = snapHelper.findSnapView(this);
                int position = getPosition(view);
                // A child count of 1 means only the snapped page is laid out, with no neighbour
                // partly visible.
                if (callback != null && getChildCount() == 1) {
                    int lastPosition = getItemCount() - 1;
                    VideoDetailHolder holder = (VideoDetailHolder) callback;
                    // Skipping an unchanged position keeps an idle stop on the same page from
                    // restarting its video.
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


    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (scrollDelta >= 0) {
            if (callback != null) {
                // Only the detached view holding the playing position releases the player, so a
                // neighbour page scrolling off leaves the current video alone.
                int position = getPosition(view);
                VideoDetailHolder holder = (VideoDetailHolder) callback;
                if (VideoDetailActivity.getCurrentPosition(holder.activity) == position)
                    VideoDetailActivity.getVideoView(holder.activity).release();
            }
        } else {
            if (callback != null) {
                int position = getPosition(view);
                VideoDetailHolder holder = (VideoDetailHolder) callback;
                if (VideoDetailActivity.getCurrentPosition(holder.activity) == position)
                    VideoDetailActivity.getVideoView(holder.activity).release();
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // This case is the first page being laid out with nothing else attached, so playback
        // begins at the activity's start index rather than at the view's position.
        if (callback != null && getChildCount() == 1) {
            VideoDetailActivity activity = ((VideoDetailHolder) callback).activity;
            VideoDetailActivity.playVideo(activity, VideoDetailActivity.getStartIndex(activity), view);
        }
    }
}
