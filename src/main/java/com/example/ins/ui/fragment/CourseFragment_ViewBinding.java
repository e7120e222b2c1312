/*
 * Assigns CourseFragment's tab layout and view pager from the inflated view and keeps the fragment
 * so unbind can clear both fields. findRequiredViewAsType throws if an id is missing or a view has
 * another type. unbind throws IllegalStateException on a second call because target is already
 * null.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  public CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
      super();
    this.target = target;

    target.mTabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'mTabCourse'", TabLayout.class);
    target.mViewPagerCourse = Utils.findRequiredViewAsType(source, R.id.viewpager_course, "field 'mViewPagerCourse'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabCourse = null;
    target.mViewPagerCourse = null;
  }
}
