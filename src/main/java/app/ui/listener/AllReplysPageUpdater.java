/*
 * Chosen when the reply list asks for more. It either fetches another page of replies or tells the
 * comment adapter that loading has ended, by comparing the current page with the page that holds
 * the selected position.
 */
package app.ui.listener;

import com.example.ins.ui.activity.AllReplysActivity;

public class AllReplysPageUpdater implements Runnable {

    public final AllReplysActivity activity;

    public AllReplysPageUpdater(AllReplysActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The target page is floor(position / pageSize) + 1. With position 25 and page size 10 it
        // is 3: page 4 only ends loading, page 3 fetches once more and then ends, and pages 1 and
        // 2 keep fetching.
        if (AllReplysActivity.getCurrentPage(this.activity) > Math.floor(
                AllReplysActivity.getSelectedPosition(this.activity) / AllReplysActivity.getPageSize(this.activity)) + 1.0D) {
            AllReplysActivity.getCommentAdapter(this.activity).loadMoreEnd(true);
        } else if (AllReplysActivity.getCurrentPage(this.activity) == Math.floor(
                AllReplysActivity.getSelectedPosition(this.activity) / AllReplysActivity.getPageSize(this.activity)) + 1.0D) {
            this.activity.requestReplys();
            AllReplysActivity.getCommentAdapter(this.activity).loadMoreEnd(true);
        } else {
            this.activity.requestReplys();
        }

    }
}
