/*
 * Runnable that calls ReleaseCommunityActivity.submitPost() when run. Submission therefore happens
 * on whatever thread or handler executes it.
 */
package app.ui.listener;

import com.example.ins.ui.activity.ReleaseCommunityActivity;

public class ReleaseCommunityRefreshTask implements Runnable {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityRefreshTask(ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;
    }

    @Override
    public void run() {
        activity.submitPost();
    }
}
