/*
 * Wraps ViewPager's touch interception so that an IllegalArgumentException thrown inside it is
 * caught and the event is simply not intercepted.
 */
package com.example.ins.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen photo viewer. A pinch on a zoomed PhotoView can hand the pager a
 * pointer index it no longer has; that touch is dropped instead of crashing.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the event to the child page, so the pager neither starts nor
        // continues a swipe on it.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
