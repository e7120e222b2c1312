/*
 * A view binder for CourseGroupActivity. It looks up five views into the activity's fields and
 * wires the buy button to CourseGroupBuyClickListener. unbind() clears those fields and the
 * listener, and may run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CourseGroupBuyClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CourseGroupActivity_ViewBinding implements Unbinder {
    public CourseGroupActivity target;

    /**
     * The buy view has no activity field, so this reference is the only way to remove its listener
     * later.
     */
    public View buyView;

    public CourseGroupActivity_ViewBinding(final CourseGroupActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", AppCompatTextView.class);
        target.mCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'mCourseIntroduction'", AppCompatTextView.class);
        target.mVideoCourse = Utils.findRequiredViewAsType(source, R.id.video_course_introduction, "field 'mVideoCourse'", JCVideoPlayerStandard.class);
        target.mRvCourseGroup = Utils.findRequiredViewAsType(source, R.id.rv_course_group, "field 'mRvCourseGroup'", RecyclerView.class);
        target.mTvLessonPrice = Utils.findRequiredViewAsType(source, R.id.tv_lesson_price, "field 'mTvLessonPrice'", AppCompatTextView.class);
        // Only the click is bound for this view, so it is found untyped and is not cast.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
        buyView = view;
        // The listener receives the binding and the activity, and leads to the activity's buy
        // method.
        view.setOnClickListener(new CourseGroupBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
        CourseGroupActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCourseTitle = null;
        target.mCourseIntroduction = null;
        target.mVideoCourse = null;
        target.mRvCourseGroup = null;
        target.mTvLessonPrice = null;

        // The listener is detached through the kept view, and then that reference is dropped.
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
