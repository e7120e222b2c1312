package app.ui.learn;

import com.example.ins.ui.fragment.FansFragment;

public class FansRefreshTask implements Runnable {

    public final FansFragment fragment;

    public FansRefreshTask(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // "0" clears and reloads followers, and "1" clears and reloads fans. Any other list type
        // reloads nothing.
        if (FansFragment.getListType(fragment).equals("0")) {
            FansFragment.getFollowAdapter(fragment).B.clear();
            FansFragment.loadFollowers(fragment);
        } else if (FansFragment.getListType(fragment).equals("1")) {
            FansFragment.getFansAdapter(fragment).B.clear();
            FansFragment.loadFans(fragment);
        }
        // Runs for every list type, including ones that loaded nothing.
        fragment.mRefreshFans.setRefreshing(false);
    }
}
