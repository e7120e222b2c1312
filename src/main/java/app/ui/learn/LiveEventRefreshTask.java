/*
 * Runnable that reloads the live-event packages through refreshPackages, then clears the
 * refreshing flag on the combination course refresh view.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveEventFragment;

  public class LiveEventRefreshTask implements Runnable {

    public final LiveEventFragment fragment;

    public LiveEventRefreshTask(LiveEventFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      LiveEventFragment.refreshPackages(fragment);
      fragment.mRefreshCombinationCourse.setRefreshing(false);
    }
  }
