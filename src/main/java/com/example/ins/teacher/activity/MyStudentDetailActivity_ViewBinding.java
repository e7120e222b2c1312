/*
 * Links MyStudentDetailActivity to its layout: the constructor finds the header image and text
 * views by id and writes them into the activity's public fields. Two clickable views each get
 * their own listener object, which holds both this binding and the activity. unbind nulls the
 * fields, removes both listeners and may run only once.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teacher.listeners.MyStudentDetailClickListener;
import app.teacher.listeners.MyStudentHaveClassClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyStudentDetailActivity_ViewBinding implements Unbinder {
    public MyStudentDetailActivity target;

    public View detailClickView;
    public View haveClassEntryView;

    public MyStudentDetailActivity_ViewBinding(final MyStudentDetailActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing or the
        // view has another type, so the layout must contain every id looked up here.
        target.mCircleHeader = Utils.findRequiredViewAsType(source, 2131296456, "field 'mCircleHeader'", CircleImageView.class);
        target.mTvStudentName = Utils.findRequiredViewAsType(source, 2131297426, "field 'mTvStudentName'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, 2131297428, "field 'mTvStudyTime'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, 2131297288, "field 'mTvCourseType'", AppCompatTextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, 2131297312, "field 'mTvFrom'", AppCompatTextView.class);
        target.mTvMontherTongue = Utils.findRequiredViewAsType(source, 2131297374, "field 'mTvMontherTongue'", AppCompatTextView.class);
        target.mTvOtherLang = Utils.findRequiredViewAsType(source, 2131297389, "field 'mTvOtherLang'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, 2131297417, "field 'mTvSelfIntro'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, 2131296632, "field 'mImageDown'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(source, 2131296670, "field 'mImageUp'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(source, 2131297328, "field 'mTvJoinCourse'", AppCompatTextView.class);
        target.mTvCoursewareReocrd = Utils.findRequiredViewAsType(source, 2131297291, "field 'mTvCoursewareReocrd'", AppCompatTextView.class);
        // findRequiredView is used without a cast because this view is only a click target and
        // fills no activity field.
        view = Utils.findRequiredView(source, 2131296942, "method 'click'");
        // Kept so unbind can detach its listener.
        detailClickView = view;
        view.setOnClickListener(new MyStudentDetailClickListener(this, target));
        // MyStudentDetailActivity.click checks for this same id when it opens HaveClassActivity.
        view = Utils.findRequiredView(source, 2131296936, "method 'click'");
        haveClassEntryView = view;
        view.setOnClickListener(new MyStudentHaveClassClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyStudentDetailActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleHeader = null;
        target.mTvStudentName = null;
        target.mTvFrom = null;
        target.mTvMontherTongue = null;
        target.mTvOtherLang = null;
        target.mTvCoursewareReocrd = null;

        // Removing the listeners stops the views from holding references to this binding and to
        // the activity.
        detailClickView.setOnClickListener(null);
        detailClickView = null;
        haveClassEntryView.setOnClickListener(null);
        haveClassEntryView = null;
    }
}
