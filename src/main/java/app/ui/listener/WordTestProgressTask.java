package app.ui.listener;

import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestProgressTask implements Runnable {
    public final WordTestTypeActivity activity;

    public WordTestProgressTask(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The last page is floor(total / size) + 1; for example, 25 and 10 give page 3. That page
        // loads and then calls loadMoreEnd(true), later pages only call loadMoreEnd(true), and earlier pages only
        // load.
        if (WordTestTypeActivity.getCurrentPage(activity) > Math.floor(WordTestTypeActivity.getTotalPages(activity) / WordTestTypeActivity.getPageSize(activity)) + 1) {
            WordTestTypeActivity.getCategoryAdapter(activity).loadMoreEnd(true);
        } else if (WordTestTypeActivity.getCurrentPage(activity) == Math.floor(WordTestTypeActivity.getTotalPages(activity) / WordTestTypeActivity.getPageSize(activity)) + 1) {
            WordTestTypeActivity.triggerLoadCategoryPage(activity);
            WordTestTypeActivity.getCategoryAdapter(activity).loadMoreEnd(true);
        } else {
            WordTestTypeActivity.triggerLoadCategoryPage(activity);
        }
    }
}
