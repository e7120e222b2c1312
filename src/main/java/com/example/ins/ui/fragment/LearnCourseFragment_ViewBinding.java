/*
 * Binds LearnCourseFragment's swipe layout and RecyclerView fields to the views with IDs
 * swipeCourse and rvCourse under the given root. It fails at once if either view is missing or of
 * another type. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class LearnCourseFragment_ViewBinding implements Unbinder {
  public LearnCourseFragment target;

  public LearnCourseFragment_ViewBinding(LearnCourseFragment target, View source) {
    this.target = target;

    target.mSwipeCourse = Utils.findRequiredViewAsType(source, R.id.swipeCourse, "field 'mSwipeCourse'", SwipeRefreshLayout.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'mRvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeCourse = null;
    target.mRvCourse = null;
  }
}
