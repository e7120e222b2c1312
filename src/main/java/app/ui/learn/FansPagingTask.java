package app.ui.learn;

import com.example.ins.ui.fragment.FansFragment;

/**
 * Paging step for followers ("0") or fans ("1"). It ends past floor(total / size) + 1, like the
 * live tasks.
 */
public class FansPagingTask implements Runnable {

    public final FansFragment fragment;

    public FansPagingTask(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Past the last page: nothing more to load
        if (FansFragment.getCurrentPage(fragment) > Math.floor(FansFragment.getTotalCount(fragment) / FansFragment.getPageSize(fragment)) + 1) {
            // For any other list type nothing is ended, but the method still returns.
            if (FansFragment.getListType(fragment).equals("0")) {
                FansFragment.getFollowAdapter(fragment).a(true);
            } else if (FansFragment.getListType(fragment).equals("1")) {
                FansFragment.getFansAdapter(fragment).a(true);
            }
            return;
        }
        // This last-page test has no +1. With total 25 and size 10 it matches page 2.
        if (FansFragment.getCurrentPage(fragment) == Math.floor(FansFragment.getTotalCount(fragment) / FansFragment.getPageSize(fragment))) {
            if (FansFragment.getListType(fragment).equals("0")) {
                FansFragment.loadFollowersNoCache(fragment);
                FansFragment.getFollowAdapter(fragment).a(true);
            } else if (FansFragment.getListType(fragment).equals("1")) {
                FansFragment.loadFansNoCache(fragment);
                FansFragment.getFansAdapter(fragment).a(true);
            }

        } else if (FansFragment.getListType(fragment).equals("0")) {
            FansFragment.loadFollowersNoCache(fragment);
        } else if (FansFragment.getListType(fragment).equals("1")) {
            FansFragment.loadFansNoCache(fragment);
        }
    }
}
