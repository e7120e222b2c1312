/*
 * Binds TeacherHomeFragment's three view fields to the views with the matching ids in the inflated
 * layout. The constructor fills the fields, and unbind() sets them back to null and drops the
 * target, so a second unbind() throws.
 */
package com.example.ins.teacher.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class TeacherHomeFragment_ViewBinding implements Unbinder {
    public TeacherHomeFragment target;

    public TeacherHomeFragment_ViewBinding(TeacherHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mRefreshTeacherCourse = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_course, "field 'mRefreshTeacherCourse'", SwipeRefreshLayout.class);
        target.mRvTeacherCourse = Utils.findRequiredViewAsType(source, R.id.rv_teacher_course, "field 'mRvTeacherCourse'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeacherHomeFragment target = this.target;
        // A second call finds the target already cleared and throws instead of clearing it again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTeacherName = null;
        target.mRefreshTeacherCourse = null;
        target.mRvTeacherCourse = null;
    }
}
