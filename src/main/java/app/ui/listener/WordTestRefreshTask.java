/*
 * Pull-to-refresh step for the word test category list: it empties the adapter's data, triggers a
 * page load, then clears the refreshing indicator.
 */
package app.ui.listener;

import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestRefreshTask implements Runnable {
    public final WordTestTypeActivity activity;

    public WordTestRefreshTask(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WordTestTypeActivity.getCategoryAdapter(activity).getData().clear();
        WordTestTypeActivity.triggerLoadPage(activity);
        activity.mRefreshWordTestType.setRefreshing(false);
    }
}
