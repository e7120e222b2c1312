/*
 * Runs one load-more step for the fragment's own live list: it stops past the last page, fetches
 * and then ends on the last page, and otherwise fetches the next page.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveFragment;

public class LiveLoadMoreTask implements Runnable {

    public final LiveFragment fragment;

    public LiveLoadMoreTask(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Past the last page: nothing more to load
        if (LiveFragment.getMyPageIndex(fragment) > Math.floor(LiveFragment.getMyTotalCount(fragment) / LiveFragment.getMyPageSize(fragment)) + 1) {
            // With total 25 and size 10 the bound is 3, so page 4 or later only ends loading.
            LiveFragment.getMyAdapter(fragment).loadMoreEnd(true);
            return;
        }
        // Last page: load it, then mark the end
        if (LiveFragment.getMyPageIndex(fragment) == Math.floor(LiveFragment.getMyTotalCount(fragment) / LiveFragment.getMyPageSize(fragment)) + 1) {
            // Here the last page is floor(total / size) + 1: total 25 with size 10 gives page 3,
            // and so does total 20.
            LiveFragment.refreshMyLive(fragment);
            LiveFragment.getMyAdapter(fragment).loadMoreEnd(true);
            return;
        }
        LiveFragment.refreshMyLive(fragment);
    }
}
