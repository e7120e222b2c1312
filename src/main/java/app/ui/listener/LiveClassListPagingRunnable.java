package app.ui.listener;

import com.example.ins.ui.activity.LiveClassListActivity;

public class LiveClassListPagingRunnable implements Runnable {

    public final LiveClassListActivity activity;

    public LiveClassListPagingRunnable(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The last page is floor(total / pageSize) + 1, e.g. 25 items at 10 per page give 3. Past
        // it nothing is requested; on it, one more request goes out before loadMoreEnd(true).
        if (LiveClassListActivity.getCurrentPage(activity) > Math.floor(LiveClassListActivity.getTotalPages(activity) / LiveClassListActivity.getPageSize(activity)) + 1) {
            LiveClassListActivity.getListAdapter(activity).loadMoreEnd(true);
        } else if (LiveClassListActivity.getCurrentPage(activity) == (Math.floor(LiveClassListActivity.getTotalPages(activity) / LiveClassListActivity.getPageSize(activity)) + 1)) {
            LiveClassListActivity.requestLiveListPagedFor(activity);

            LiveClassListActivity.getListAdapter(activity).loadMoreEnd(true);
        } else {
            LiveClassListActivity.requestLiveListPagedFor(activity);
        }
    }
}
