/*
 * Extends ViewPager with a switch that turns off swiping. While noScroll is true, both touch hooks
 * return false, so the pager neither claims nor handles touches. Pages can still be changed in
 * code through setCurrentItem. The scrollTo and setCurrentItem overrides only pass through to
 * ViewPager.
 */
package com.example.ins.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so swiping works until it is switched off.
     */
    public boolean noScroll = false;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    @Override
    public void scrollTo(int x, int y) {

        super.scrollTo(x, y);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent lets touches reach child views or stay
        // with the parent, while the pager itself never moves.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    /** Whether the user may swipe between pages ("禁止滑动" passes false). */
    public void setScroll(boolean scroll) {
        setNoScroll(!scroll);
    }

    /**
     * Inverse of setScroll: setNoScroll(true) matches setScroll(false).
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
