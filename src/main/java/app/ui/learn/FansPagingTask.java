/*
 * Runs one load-more step for the follow list (type "0") or the fans list (type "1"). It uses
 * currentPage, totalCount and pageSize to choose between stopping, fetching the last page and
 * marking the end, or fetching another page.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.FansFragment;

public class FansPagingTask implements Runnable {

    public final FansFragment fragment;

    public FansPagingTask(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Past the last page: nothing more to load
        if (fragment.currentPage > Math.floor(fragment.totalCount / fragment.pageSize) + 1) {
            // With total 25 and size 10 the bound is 3, so only page 4 or later reaches here. A
            // list type other than "0" or "1" gets no call in any branch.
            if (fragment.listType.equals("0")) {
                fragment.followAdapter.loadMoreEnd(true);
            } else if (fragment.listType.equals("1")) {
                fragment.fansAdapter.loadMoreEnd(true);
            }
            return;
        }
        // The last page rounds up: with total 25 and size 10 it matches page 3.
        if (fragment.currentPage == Math.ceil((double) fragment.totalCount / fragment.pageSize)) {
            if (fragment.listType.equals("0")) {
                fragment.loadFollowersNoCache();
                fragment.followAdapter.loadMoreEnd(true);
            } else if (fragment.listType.equals("1")) {
                fragment.loadFansNoCache();
                fragment.fansAdapter.loadMoreEnd(true);
            }

        } else if (fragment.listType.equals("0")) {
            fragment.loadFollowersNoCache();
        } else if (fragment.listType.equals("1")) {
            fragment.loadFansNoCache();
        }
    }
}
