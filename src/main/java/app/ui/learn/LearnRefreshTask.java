/*
 * Clears the refreshing state of the learn page's mSwipeLearn and changes nothing else.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LearnFragment;

public class LearnRefreshTask implements Runnable {
    public final LearnFragment fragment;

    public LearnRefreshTask(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeLearn.setRefreshing(false);
    }
}
