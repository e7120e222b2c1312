package app.teacher.listeners;

import com.example.ins.teacher.activity.TeacherHomeActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TeacherHomePageCallback implements OnTabSelectListener {
public final  TeacherHomeActivity activity;

  public TeacherHomePageCallback(TeacherHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Only onTabSelect moves the tab selection to the given position; onTabReselect does nothing.
   */
  @Override
  public void onTabSelect(int position) {
    TeacherHomeActivity.selectTab(activity, position);
  }

  @Override
  public void onTabReselect(int position) {
  }
}
