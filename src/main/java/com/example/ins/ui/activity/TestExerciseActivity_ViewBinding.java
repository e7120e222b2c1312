/*
 * Binds TestExerciseActivity's four text views and its NoScrollViewPager to the views with
 * matching ids under source. Utils.findRequiredViewAsType fails when one of them is missing or has
 * the wrong type. unbind() nulls the same fields so the binding no longer reaches the views.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;
import com.example.ins.view.NoScrollViewPager;

public class TestExerciseActivity_ViewBinding implements Unbinder {
  public TestExerciseActivity target;

  public TestExerciseActivity_ViewBinding(TestExerciseActivity target, View source) {
    this.target = target;

    target.mTvTestNum = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'mTvTestNum'", AppCompatTextView.class);
    target.mTvOpportunityNum = Utils.findRequiredViewAsType(source, R.id.tv_opportunity_num, "field 'mTvOpportunityNum'", AppCompatTextView.class);
    target.mTvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'mTvTopicType'", AppCompatTextView.class);
    target.mTvTopicCountdown = Utils.findRequiredViewAsType(source, R.id.tv_topic_countdown, "field 'mTvTopicCountdown'", AppCompatTextView.class);
    target.mViewPagerExercise = Utils.findRequiredViewAsType(source, R.id.view_pager_exercise, "field 'mViewPagerExercise'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TestExerciseActivity target = this.target;
    // Guards against a second unbind(): target is cleared just after this check, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTestNum = null;
    target.mTvOpportunityNum = null;
    target.mTvTopicType = null;
    target.mTvTopicCountdown = null;
    target.mViewPagerExercise = null;
  }
}
