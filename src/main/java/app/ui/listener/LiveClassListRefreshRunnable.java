/*
 * Handles a refresh of the live class list. It issues the full list request again and immediately
 * hides the refresh indicator, without waiting for the response to arrive.
 */
package app.ui.listener;

import com.example.ins.ui.activity.LiveClassListActivity;

public class LiveClassListRefreshRunnable implements Runnable {

    public final LiveClassListActivity activity;

    public LiveClassListRefreshRunnable(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveClassListActivity.requestLiveListFor(activity);
        activity.mRefreshLiveClass.setRefreshing(false);
    }
}
