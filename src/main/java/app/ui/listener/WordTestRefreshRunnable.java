/*
 * Refreshes the word test list by clearing the card adapter's data, triggering a page load, and
 * stopping the refresh spinner at once.
 */
package app.ui.listener;

import com.example.ins.ui.activity.WordTestActivity;

public class WordTestRefreshRunnable implements Runnable {
    private final WordTestActivity activity;

    public WordTestRefreshRunnable(WordTestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        WordTestActivity.getCardAdapter(activity).getData().clear();
        WordTestActivity.triggerLoadPage(activity);
        activity.mRefreshWordTest.setRefreshing(false);
    }

}
