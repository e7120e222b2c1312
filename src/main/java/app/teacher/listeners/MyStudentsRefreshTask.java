/*
 * Handles a pull-to-refresh of the student list by requesting students again, then hides the
 * spinner as soon as that call returns.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.MyStudentsActivity;

public class MyStudentsRefreshTask implements Runnable {
public final MyStudentsActivity activity;

  public MyStudentsRefreshTask(MyStudentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    MyStudentsActivity.requestStudents(activity);
    activity.mRefreshStudent.setRefreshing(false);
  }
}
