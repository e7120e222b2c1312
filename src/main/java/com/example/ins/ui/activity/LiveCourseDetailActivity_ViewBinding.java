/*
 * Connects LiveCourseDetailActivity's layout to its fields and click handling. The constructor
 * looks up each view by ID, stores the text views, the video player, the avatar and the two
 * checkboxes on the target, and attaches a listener to each of four clickable views. Two of these
 * are the checkboxes, the other two are the teacher view and the pay view, which are kept only in
 * this binding. unbind() reverses this: it nulls the target's fields, detaches the four listeners
 * and drops the views. It can run only once per binding.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.listener.LiveCourseClickListener;
import app.ui.listener.LiveCourseDetailActionListener;
import app.ui.listener.LiveCourseDetailClickListener;
import app.ui.listener.LiveCourseDetailOptionListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class LiveCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(), which uses its null state to refuse a second
     * call.
     */
    public LiveCourseDetailActivity target;

    public LiveCourseDetailActivity_ViewBinding(LiveCourseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the ID is missing or the view has another
        // type; the quoted text names the field in that error.
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, 2131296499, "field 'mTvCourseTitle'", AppCompatTextView.class);
        target.mTvCourseIntro = Utils.findRequiredViewAsType(source, 2131296495, "field 'mTvCourseIntro'", AppCompatTextView.class);
        target.mVideoCourse = Utils.findRequiredViewAsType(source, 2131297524, "field 'mVideoCourse'", JCVideoPlayerStandard.class);
        target.mCircleImageTeacher = Utils.findRequiredViewAsType(source, 2131296460, "field 'mCircleImageTeacher'", CircleImageView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, 2131297439, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mTvTeacherLang = Utils.findRequiredViewAsType(source, 2131297438, "field 'mTvTeacherLang'", AppCompatTextView.class);
        target.mTvTeacherOtherLang = Utils.findRequiredViewAsType(source, 2131297441, "field 'mTvTeacherOtherLang'", AppCompatTextView.class);
        target.mTvCoursePrice = Utils.findRequiredViewAsType(source, 2131297284, "field 'mTvCoursePrice'", AppCompatTextView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, 2131297476, "field 'mTvUnitPrice'", AppCompatTextView.class);
        target.mTvUnitState = Utils.findRequiredViewAsType(source, 2131297477, "field 'mTvUnitState'", AppCompatTextView.class);
        target.mTvTeachIntro = Utils.findRequiredViewAsType(source, 2131297436, "field 'mTvTeachIntro'", AppCompatTextView.class);

        target.mTvLessonName = Utils.findRequiredViewAsType(source, 2131297336, "field 'mTvLessonName'", AppCompatTextView.class);
        target.mTvLessonPrice = Utils.findRequiredViewAsType(source, 2131297337, "field 'mTvLessonPrice'", AppCompatTextView.class);
        // The view is found as a plain View first, so the same reference can be cast into the
        // field and also get a listener.
        checkboxPriceView = Utils.findRequiredView(source, 2131296443, "field 'mCheckboxPrice' and method 'click'");
        target.mCheckboxPrice = Utils.castView(checkboxPriceView, 2131296443, "field 'mCheckboxPrice'", AppCompatCheckBox.class);
        // The listener holds both this binding and the target activity.
        checkboxPriceView.setOnClickListener(new LiveCourseClickListener(this,target));

        target.mTvLessonUnitName = Utils.findRequiredViewAsType(source, 2131297340, "field 'mTvLessonUnitName'", AppCompatTextView.class);
        target.mTvLessonUnitPrice = Utils.findRequiredViewAsType(source, 2131297341, "field 'mTvLessonUnitPrice'", AppCompatTextView.class);
        checkboxPriceUnitView = Utils.findRequiredView(source, 2131296444, "field 'mCheckboxPriceUnit' and method 'click'");
        target.mCheckboxPriceUnit = Utils.castView(checkboxPriceUnitView, 2131296444, "field 'mCheckboxPriceUnit'", AppCompatCheckBox.class);
        checkboxPriceUnitView.setOnClickListener(new LiveCourseDetailClickListener(this,target));

        // The teacher and pay views have no field on the activity; they are found only so they can
        // be clicked and later detached.
        teacherDetailView = Utils.findRequiredView(source, 2131296967, "method 'click'");
        teacherDetailView.setOnClickListener(new LiveCourseDetailActionListener(this,target));

        payView = Utils.findRequiredView(source, 2131297251, "method 'click'");
        payView.setOnClickListener(new LiveCourseDetailOptionListener(this,target));
    }

    /**
     * Kept here only so unbind() can remove the listeners.
     */
    public View checkboxPriceView;
    public View checkboxPriceUnitView;
    public View teacherDetailView;
    public View payView;

    @Override
    public void unbind() {
        LiveCourseDetailActivity target = this.target;
        // A second unbind() throws instead of failing partway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure below still leaves the binding
        // marked as unbound.
        this.target = null;

        target.mTvCourseTitle = null;
        target.mTvCourseIntro = null;
        target.mVideoCourse = null;
        target.mCircleImageTeacher = null;
        target.mTvTeacherName = null;
        target.mTvTeacherLang = null;
        target.mTvTeacherOtherLang = null;
        target.mTvCoursePrice = null;
        target.mTvUnitPrice = null;
        target.mTvUnitState = null;
        target.mTvTeachIntro = null;
        target.mTvLessonName = null;
        target.mTvLessonPrice = null;
        target.mCheckboxPrice = null;
        target.mTvLessonUnitName = null;
        target.mTvLessonUnitPrice = null;
        target.mCheckboxPriceUnit = null;

        // Detaching the listeners releases their references to this binding and the activity.
        checkboxPriceView.setOnClickListener(null);
        checkboxPriceView = null;
        checkboxPriceUnitView.setOnClickListener(null);
        checkboxPriceUnitView = null;
        teacherDetailView.setOnClickListener(null);
        teacherDetailView = null;
        payView.setOnClickListener(null);
        payView = null;

    }
}
