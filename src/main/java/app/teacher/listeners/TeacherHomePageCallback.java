package app.teacher.listeners;

import com.example.ins.teacher.activity.TeacherHomeActivity;

import c.l.a.a.b_2;

public class TeacherHomePageCallback implements b_2 {
public final  TeacherHomeActivity activity;

  public TeacherHomePageCallback(TeacherHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Only b moves the tab selection to the given position; a does nothing.
   */
  @Override
  public void b(int position) {
    TeacherHomeActivity.selectTab(activity, position);
  }

  @Override
  public void a(int position) {
  }
}
