/*
 * Binds TeacherProfileFragment's avatar, name and code views and attaches a separate click handler
 * to each of its three buttons. Each handler object is given both this binding and the fragment.
 * The button views are kept in fields so that unbind() can remove their listeners. unbind() also
 * nulls the fragment's view fields and the target, so a second call throws. tv_student_num is
 * looked up as required, so binding fails if the layout lacks it, but the view is held only in a
 * local and never stored on the fragment.
 */
package com.example.ins.teacher.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.teacher.callback.TeacherProfileClickHandlerA;
import app.teacher.callback.TeacherProfileClickHandlerB;
import app.teacher.callback.TeacherProfileClickHandlerC;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfileFragment_ViewBinding implements Unbinder {
    public TeacherProfileFragment target;

    public View infoView;
    public View studentsView;
    public View settingView;

    public TeacherProfileFragment_ViewBinding(TeacherProfileFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type.
        target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.circle_header, "field 'mCircleHeader'", CircleImageView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
        AppCompatTextView studentNumView = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'mTvStudentNum'", AppCompatTextView.class);
        // The view variable is reused for all three buttons; each one is saved in its own field
        // before being reassigned, so that unbind() can still reach it.
        View view = Utils.findRequiredView(source, R.id.btn_teacher_info, "method 'click'");
        infoView = view;
        // Each button gets its own handler class: A for teacher info, B for my students and C for
        // settings, matching the ids.
        view.setOnClickListener(new TeacherProfileClickHandlerA(this, target));
        view = Utils.findRequiredView(source, R.id.btn_my_students, "method 'click'");
        studentsView = view;
        view.setOnClickListener(new TeacherProfileClickHandlerB(this, target));
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'click'");
        settingView = view;
        view.setOnClickListener(new TeacherProfileClickHandlerC(this, target));
    }

    @Override
    public void unbind() {
        TeacherProfileFragment target = this.target;
        // A second unbind() throws here, so the listener removal below runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleHeader = null;
        target.mTvTeacherName = null;
        target.mTvCode = null;

        // Removing the listeners stops the buttons from holding handlers that refer to this
        // binding and the fragment.
        infoView.setOnClickListener(null);
        infoView = null;
        studentsView.setOnClickListener(null);
        studentsView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
