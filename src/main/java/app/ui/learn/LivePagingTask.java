/*
 * Runs one load-more step for the fragment's full live list, using its own page index, total and
 * page size, which are kept apart from those of the own list.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LiveFragment;

public class LivePagingTask implements Runnable {

    public final LiveFragment fragment;

    public LivePagingTask(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Past the last page: nothing more to load
        if (LiveFragment.getAllPageIndex(fragment) > Math.floor(LiveFragment.getAllTotalCount(fragment) / LiveFragment.getAllPageSize(fragment)) + 1) {
            // With total 7 and size 5 the bound is 2, so page 3 or later only calls loadMoreEnd.
            LiveFragment.getAllAdapter(fragment).loadMoreEnd(true);
            return;
        }
        // Last page: load it, then mark the end
        if (LiveFragment.getAllPageIndex(fragment) == Math.floor(LiveFragment.getAllTotalCount(fragment) / LiveFragment.getAllPageSize(fragment)) + 1) {
            // The last page is floor(total / size) + 1. It is fetched first, then load-more is
            // marked ended.
            LiveFragment.refreshAllLive(fragment);
            LiveFragment.getAllAdapter(fragment).loadMoreEnd(true);
            return;
        }
        LiveFragment.refreshAllLive(fragment);
    }
}
