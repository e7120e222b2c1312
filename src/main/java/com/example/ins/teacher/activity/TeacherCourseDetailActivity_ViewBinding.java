/*
 * Connects TeacherCourseDetailActivity to its layout. Four text views and the operation button are
 * stored on the activity, and the button, user-list and share views each get a listener built from
 * this binding and the activity. Every lookup throws if its id is missing from the layout, so all
 * listed views are mandatory. unbind clears the stored fields, detaches the three listeners, and
 * can run only once.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.teacher.listeners.TeacherCourseDetailClickListener;
import app.teacher.listeners.TeacherCourseUserListClickListener;
import app.teacher.listeners.TeacherCourseShareClickListener;

public class TeacherCourseDetailActivity_ViewBinding implements Unbinder {

    public TeacherCourseDetailActivity target;

    public View operationTypeView;
    public View userListView;
    public View shareView;

    public TeacherCourseDetailActivity_ViewBinding(final TeacherCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", AppCompatTextView.class);
        target.mTvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'mTvCourseStatus'", AppCompatTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
        target.mTvCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'mTvCourseIntroduction'", AppCompatTextView.class);
        // This lookup is required but its result is not stored, so its only effect is to enforce
        // that the layout contains a text view with this id.
        Utils.findRequiredViewAsType(source, 2131297481, "field 'mTvUserListNum'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.bt_operation_type, "field 'mBtOperationType' and method 'click'");
        // The button is stored on the activity and also given a click listener. The same View is
        // kept in operationTypeView so unbind can detach that listener.
        target.mBtOperationType = Utils.castView(view, R.id.bt_operation_type, "field 'mBtOperationType'", AppCompatTextView.class);
        operationTypeView = view;
        view.setOnClickListener(new TeacherCourseDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_list, "method 'click'");
        userListView = view;
        view.setOnClickListener(new TeacherCourseUserListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
        shareView = view;
        view.setOnClickListener(new TeacherCourseShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        TeacherCourseDetailActivity target = this.target;
        if (target == null) {
            // A second unbind finds target null and throws instead of detaching the listeners
            // again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCourseTitle = null;
        target.mTvCourseStatus = null;
        target.mTvDate = null;
        target.mTvCourseIntroduction = null;
        target.mBtOperationType = null;

        operationTypeView.setOnClickListener(null);
        operationTypeView = null;
        userListView.setOnClickListener(null);
        userListView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
