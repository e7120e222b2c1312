/*
 * Runnable that reloads the my-live list, then clears the refreshing flag on the shared live
 * refresh view.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveFragment;

  public class LiveCourseRefreshTask implements Runnable {

    public final LiveFragment fragment;
    public LiveCourseRefreshTask(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      LiveFragment.loadMyLive(fragment);
      fragment.mRefreshLive.setRefreshing(false);
    }
  }
