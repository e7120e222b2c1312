/*
 * Decides, on each load-more request of the lesson record list, whether to fetch another lesson
 * page and whether to mark the list as having no more pages.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.HaveClassActivity;

public class HaveClassLoadMoreTask implements Runnable {
public final  HaveClassActivity activity;

  public HaveClassLoadMoreTask(HaveClassActivity activity) {
    this.activity = activity;
  }

  // Requests the next page; once the last page has been requested, loading more is ended.
  @Override
  public void run() {
    // With 25 records and a page size of 10 the last page is floor(25/10)+1 = 3: page 3 fetches
    // and then ends, page 4 only ends, and pages 1 and 2 just fetch.
    if (HaveClassActivity.getPage(activity) > Math.floor(HaveClassActivity.getTotalCount(activity) / HaveClassActivity.getPageSize(activity)) + 1) {
      HaveClassActivity.getRecordAdapter(activity).loadMoreEnd(true);
    } else if (HaveClassActivity.getPage(activity) == Math.floor(HaveClassActivity.getTotalCount(activity) / HaveClassActivity.getPageSize(activity)) + 1) {
      HaveClassActivity.requestMoreLessons(activity);
      HaveClassActivity.getRecordAdapter(activity).loadMoreEnd(true);
    } else {
      HaveClassActivity.requestMoreLessons(activity);
    }
  }
}
