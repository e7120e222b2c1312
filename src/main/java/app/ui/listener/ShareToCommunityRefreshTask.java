/*
 * Runnable that calls publish on the share-to-community activity whenever it is run.
 */
package app.ui.listener;

import com.example.ins.ui.activity.ShareToCommunityActivity;

public class ShareToCommunityRefreshTask implements Runnable {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityRefreshTask(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Whatever thread runs this task is the thread publish runs on.
        this.activity.publish();
    }
}
