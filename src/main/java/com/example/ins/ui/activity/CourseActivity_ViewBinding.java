/*
 * Binds CourseActivity's tab bar and pager from an inflated layout, and nulls both again in
 * unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class CourseActivity_ViewBinding implements Unbinder {
    public CourseActivity target;

    /**
     * Both views are required, so if either id is missing or has the wrong class, construction
     * throws.
     */
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        this.target = target;

        target.mTabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'mTabCourse'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabCourse = null;
        target.viewPager = null;
    }
}
