/*
 * Wires LiveFragment's five view fields to views found under a root view and attaches click
 * listeners to the two course tabs; unbind undoes all of it. The constructor runs once per root
 * view, and unbind may run only once after that.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.learn.LiveTopClickListener;
import app.ui.learn.LiveBottomClickListener;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  public LiveFragment target;

  /**
   * Kept here so unbind can still detach the listener after the fragment's own field has been
   * nulled.
   */
  public View allCourseView;

  public View myCourseView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // The description string is what the library puts into its error when the id cannot be found
    // under source.
    view = Utils.findRequiredView(source, 2131297236, "field 'mTvAllCourse' and method 'Click'");
    target.mTvAllCourse = Utils.castView(view, 2131297236, "field 'mTvAllCourse'", AppCompatTextView.class);
    allCourseView = view;
    // The listener gets both this binding and the fragment, so it can reach either one.
    view.setOnClickListener(new LiveTopClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297377, "field 'mTvMyCourse' and method 'Click'");
    target.mTvMyCourse = Utils.castView(view, 2131297377, "field 'mTvMyCourse'", AppCompatTextView.class);
    myCourseView = view;
    view.setOnClickListener(new LiveBottomClickListener(this, target));
    target.mRefreshLive = Utils.findRequiredViewAsType(source, 2131296903, "field 'mRefreshLive'", SwipeRefreshLayout.class);
    target.mRvLiveClass = Utils.findRequiredViewAsType(source, 2131297003, "field 'mRvLiveClass'", RecyclerView.class);
    target.mTvCourseList = Utils.findRequiredViewAsType(source, 2131297282, "field 'mTvCourseList'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind fails here, because the first call nulls target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAllCourse = null;
    target.mTvMyCourse = null;
    target.mRefreshLive = null;
    target.mRvLiveClass = null;
    target.mTvCourseList = null;

    allCourseView.setOnClickListener(null);
    allCourseView = null;
    myCourseView.setOnClickListener(null);
    myCourseView = null;
  }
}
