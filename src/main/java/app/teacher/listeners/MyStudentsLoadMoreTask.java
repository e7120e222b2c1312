/*
 * Decides, on each load-more request of the student list, whether to fetch another page and
 * whether to mark the list as finished.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.MyStudentsActivity;

public class MyStudentsLoadMoreTask implements Runnable {
  public final  MyStudentsActivity activity;

  public MyStudentsLoadMoreTask(MyStudentsActivity activity) {
    this.activity = activity;
  }

  // Requests the next page; once the last page has been requested, loading more is ended.
  @Override
  public void run() {
    // With 25 students and a page size of 10, floor(25/10)+1 = 3: page 3 is fetched and then
    // ended, page 4 only ends, and pages 1 and 2 just fetch.
    if (MyStudentsActivity.getPage(activity) > Math.floor(MyStudentsActivity.getTotalCount(activity) / MyStudentsActivity.getPageSize(activity)) + 1) {
      MyStudentsActivity.getStudentAdapter(activity).loadMoreEnd(true);
    } else if (MyStudentsActivity.getPage(activity) == Math.floor(MyStudentsActivity.getTotalCount(activity) / MyStudentsActivity.getPageSize(activity)) + 1) {
      MyStudentsActivity.requestStudentsPage(activity);
      MyStudentsActivity.getStudentAdapter(activity).loadMoreEnd(true);
    } else {
      MyStudentsActivity.requestStudentsPage(activity);
    }
  }
}
