/*
 * Looks up LiveCourseTeacherActivity's refresh layout and teacher list by ID in the constructor
 * and stores them on the activity. unbind() nulls both fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class LiveCourseTeacherActivity_ViewBinding implements Unbinder {
    public LiveCourseTeacherActivity target;

    public LiveCourseTeacherActivity_ViewBinding(LiveCourseTeacherActivity target, View source) {
        this.target = target;

        target.mRefreshTeacher = Utils.findRequiredViewAsType(source, 2131296907, "field 'mRefreshTeacher'", SwipeRefreshLayout.class);
        target.mRvTeacher = Utils.findRequiredViewAsType(source, 2131297024, "field 'mRvTeacher'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveCourseTeacherActivity target = this.target;
        // A second unbind() throws, because the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshTeacher = null;
        target.mRvTeacher = null;
    }
}
