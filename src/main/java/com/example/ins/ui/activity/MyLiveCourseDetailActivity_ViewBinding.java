/*
 * Binds the eleven view fields of MyLiveCourseDetailActivity by id. It also makes the courseware
 * row call click, which starts LiveWareActivity. Each lookup fails at bind time if its id is
 * missing or the view has another type. As a result, initViews can use every field without null
 * checks. unbind reverses this once: it clears target, nulls all eleven fields and detaches the
 * row's listener.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLiveCourseDetailActivity_ViewBinding implements Unbinder {
  public MyLiveCourseDetailActivity target;

  /**
   * Held only so unbind can remove the listener, which captures the activity and would otherwise
   * keep it referenced from the view.
   */
  public View coursewareView;

  public MyLiveCourseDetailActivity_ViewBinding(final MyLiveCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCircleImageTeacher = Utils.findRequiredViewAsType(source, R.id.circleImage_teacher, "field 'mCircleImageTeacher'", CircleImageView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", AppCompatTextView.class);
    target.mTvLessonTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'mTvLessonTime'", AppCompatTextView.class);
    target.mTvCourseWare = Utils.findRequiredViewAsType(source, R.id.tv_courseware, "field 'mTvCourseWare'", AppCompatTextView.class);
    // The row is fetched as a plain View first, so the same object can receive the listener and be
    // kept in coursewareView. It is then cast for the activity's RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.rl_courseware, "field 'mRlCourseware' and method 'click'");
    target.mRlCourseware = Utils.castView(view, R.id.rl_courseware, "field 'mRlCourseware'", RelativeLayout.class);
    coursewareView = view;
    // The debouncing base drops further taps until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.mTvCoursewareName = Utils.findRequiredViewAsType(source, R.id.tv_courseware_name, "field 'mTvCoursewareName'", AppCompatTextView.class);
    target.mTvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'mTvMeetingName'", AppCompatTextView.class);
    target.mTvMeetingUrl = Utils.findRequiredViewAsType(source, R.id.tv_meeting_url, "field 'mTvMeetingUrl'", AppCompatTextView.class);
    target.mTvMeetingPassword = Utils.findRequiredViewAsType(source, R.id.tv_meeting_password, "field 'mTvMeetingPassword'", AppCompatTextView.class);
    target.mTvClassDesc = Utils.findRequiredViewAsType(source, R.id.tv_class_desc, "field 'mTvClassDesc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyLiveCourseDetailActivity target = this.target;
    // Checked before anything is cleared, so a second call throws without touching the fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageTeacher = null;
    target.mTvTeacherName = null;
    target.mTvLessonTitle = null;
    target.mTvLessonTime = null;
    target.mTvCourseWare = null;
    target.mRlCourseware = null;
    target.mTvCoursewareName = null;
    target.mTvMeetingName = null;
    target.mTvMeetingUrl = null;
    target.mTvMeetingPassword = null;
    target.mTvClassDesc = null;

    coursewareView.setOnClickListener(null);
    coursewareView = null;
  }
}
