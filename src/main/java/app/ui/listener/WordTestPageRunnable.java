/*
 * Runs one load-more step for the word test cards, taking floor(getTotalPages / pageSize) + 1 as
 * the last page.
 */
package app.ui.listener;

import com.example.ins.ui.activity.WordTestActivity;

public class WordTestPageRunnable implements Runnable {
    private final WordTestActivity activity;

    public WordTestPageRunnable(WordTestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        // For a value of 45 and page size 10 the last page is 5: beyond it loading just ends, on
        // it the category page loads and loading ends, before it the page only loads.
        if (WordTestActivity.getCurrentPage(activity) > Math.floor(WordTestActivity.getTotalPages(activity)/ WordTestActivity.getPageSize(activity))+1) {
            WordTestActivity.getCardAdapter(activity).loadMoreEnd(true);
        } else if (WordTestActivity.getCurrentPage(activity) == Math.floor(WordTestActivity.getTotalPages(activity)/ WordTestActivity.getPageSize(activity))+1) {
            WordTestActivity.triggerLoadCategoryPage(activity);
            WordTestActivity.getCardAdapter(activity).loadMoreEnd(true);
        } else {
            WordTestActivity.triggerLoadCategoryPage(activity);
        }
    }

}
