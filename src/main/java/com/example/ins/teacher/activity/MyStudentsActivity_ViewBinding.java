/*
 * Binds MyStudentsActivity's three tab labels, refresh layout and list into its public fields.
 * Each tab gets its own listener object, built with this binding and the activity; unbind nulls
 * the fields, removes the three listeners and may run only once.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teacher.listeners.MyStudentsClickListener;
import app.teacher.listeners.MyStudentsTeachingClickListener;
import app.teacher.listeners.MyStudentsNotTeachingClickListener;

public class MyStudentsActivity_ViewBinding implements Unbinder {
    public MyStudentsActivity target;

    public View viewAllStudent;
    public View viewTeachingStudent;
    public View viewNoTeachingStudent;

    public MyStudentsActivity_ViewBinding(final MyStudentsActivity target, View source) {
        this.target = target;

        View view;
        // For each tab the view is found, cast into the activity's field, kept here for unbind and
        // given a separate listener class.
        view = Utils.findRequiredView(source, 2131297237, "field 'mTvAllStudent' and method 'click'");
        target.mTvAllStudent = Utils.castView(view, 2131297237, "field 'mTvAllStudent'", AppCompatTextView.class);
        viewAllStudent = view;
        view.setOnClickListener(new MyStudentsClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297442, "field 'mTvTeachingStudent' and method 'click'");
        target.mTvTeachingStudent = Utils.castView(view, 2131297442, "field 'mTvTeachingStudent'", AppCompatTextView.class);
        viewTeachingStudent = view;
        view.setOnClickListener(new MyStudentsTeachingClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297382, "field 'mTvNoTeachingStudent' and method 'click'");
        target.mTvNoTeachingStudent = Utils.castView(view, 2131297382, "field 'mTvNoTeachingStudent'", AppCompatTextView.class);
        viewNoTeachingStudent = view;
        view.setOnClickListener(new MyStudentsNotTeachingClickListener(this, target));
        // The refresh layout and list are only bound to fields; neither gets a click listener.
        target.mRefreshStudent = Utils.findRequiredViewAsType(source, 2131296906, "field 'mRefreshStudent'", SwipeRefreshLayout.class);
        target.mRvStudent = Utils.findRequiredViewAsType(source, 2131297023, "field 'mRvStudent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyStudentsActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllStudent = null;
        target.mTvTeachingStudent = null;
        target.mTvNoTeachingStudent = null;
        target.mRefreshStudent = null;
        target.mRvStudent = null;

        // Detaching the listeners releases each view's reference to this binding and the activity.
        viewAllStudent.setOnClickListener(null);
        viewAllStudent = null;
        viewTeachingStudent.setOnClickListener(null);
        viewTeachingStudent = null;
        viewNoTeachingStudent.setOnClickListener(null);
        viewNoTeachingStudent = null;
    }
}
