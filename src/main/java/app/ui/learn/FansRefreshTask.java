/*
 * Refreshes the current list: clears the follow (type "0") or fans (type "1") adapter data and
 * reloads it, then stops the swipe indicator. Any other type only stops the indicator.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.FansFragment;

public class FansRefreshTask implements Runnable {

    public final FansFragment fragment;

    public FansRefreshTask(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.listType.equals("0")) {
            fragment.followAdapter.getData().clear();
            fragment.loadFollowers();
        } else if (fragment.listType.equals("1")) {
            fragment.fansAdapter.getData().clear();
            fragment.loadFans();
        }
        fragment.mRefreshFans.setRefreshing(false);
    }
}
