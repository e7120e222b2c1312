/*
 * Connects LevelTestActivity to its layout: the question-number text and the ViewPager are
 * assigned into its fields, and a click on the back view goes to a LevelTestBackClick built with
 * this binding and the activity. unbind reverses this and may run once only.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LevelTestBackClick;

import com.example.ins.R;
import com.example.ins.view.NoScrollViewPager;

public class LevelTestActivity_ViewBinding implements Unbinder {
    public LevelTestActivity target;

    public View backView;

    public LevelTestActivity_ViewBinding(final LevelTestActivity target, View source) {
        this.target = target;

        View view;
        target.mTvLevelTestNum = Utils.findRequiredViewAsType(source, R.id.tv_level_test_num, "field 'mTvLevelTestNum'", AppCompatTextView.class);
        target.mViewPagerLevelTest = Utils.findRequiredViewAsType(source, R.id.view_pager_level_test, "field 'mViewPagerLevelTest'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // The listener gets both this binding and the target activity.
        view.setOnClickListener(new LevelTestBackClick(this, target));
    }

    @Override
    public void unbind() {
        LevelTestActivity target = this.target;
        // A second unbind fails here because the first one set target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevelTestNum = null;
        target.mViewPagerLevelTest = null;

        // The listener is removed so the view no longer points at the listener or the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
