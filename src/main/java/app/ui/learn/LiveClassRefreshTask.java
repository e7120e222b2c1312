/*
 * Runnable that reloads the all-live list, then clears the refreshing flag on the live refresh
 * view.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveFragment;

  public class LiveClassRefreshTask implements Runnable {

    public final LiveFragment fragment;

    public LiveClassRefreshTask(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      LiveFragment.loadAllLive(fragment);
      fragment.mRefreshLive.setRefreshing(false);
    }
  }
