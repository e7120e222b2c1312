/*
 * Debounced click handler for one TeacherCourseDetailActivity view; the user-list listener
 * forwards to the same click method, so the action that runs depends on the view passed along.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherCourseDetailActivity;
import com.example.ins.teacher.activity.TeacherCourseDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each click that DebouncingOnClickListener lets through to the activity's click method,
 * together with the clicked view.
 */
public class TeacherCourseShareClickListener extends DebouncingOnClickListener {
  /**
   * Set once; the listener keeps the activity reachable for as long as a view holds this listener.
   */
  public final TeacherCourseDetailActivity activity;

  public TeacherCourseShareClickListener(TeacherCourseDetailActivity_ViewBinding viewBinding, TeacherCourseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
