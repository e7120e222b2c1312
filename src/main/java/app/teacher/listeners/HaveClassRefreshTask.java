/*
 * Handles a pull-to-refresh of the lesson record list by reloading lessons, then hides the spinner
 * as soon as that call returns.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.HaveClassActivity;

public class HaveClassRefreshTask implements Runnable {
public final HaveClassActivity activity;

  public HaveClassRefreshTask(HaveClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    HaveClassActivity.requestLessons(activity);
    activity.mRefreshLessonsRecoord.setRefreshing(false);
  }
}
