/*
 * Runnable that drives load-more paging for the live-event list by comparing the fragment's page
 * index with the last page number, floor(total / pageSize) + 1.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveEventFragment;

  public class LiveEventTimerTask implements Runnable {

    public final LiveEventFragment fragment;

    public LiveEventTimerTask(LiveEventFragment fragment) {
      this.fragment = fragment;
    }

    // Loads the next page, or marks the end of the list once the last page is reached
    @Override
    public void run() {
      // With a total of 25 and a page size of 10, the last page is 3: index 3 fetches and then
      // ends the list, index 4 or higher only ends it, and lower indexes just fetch.
      if (LiveEventFragment.getPageIndex(fragment) > Math.floor(LiveEventFragment.getTotalCount(fragment) / LiveEventFragment.getPageSize(fragment)) + 1) {
        LiveEventFragment.getAdapter(fragment).loadMoreEnd(true);
      } else if (LiveEventFragment.getPageIndex(fragment) == Math.floor(LiveEventFragment.getTotalCount(fragment) / LiveEventFragment.getPageSize(fragment)) + 1) {
        LiveEventFragment.refreshPackagesQuick(fragment);
        LiveEventFragment.getAdapter(fragment).loadMoreEnd(true);
      } else {
        LiveEventFragment.refreshPackagesQuick(fragment);
      }
    }
  }
