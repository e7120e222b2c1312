/*
 * Handles one load-more step for a topic's posts. It compares the current page with a last page
 * worked out from the total and the page size.
 */
package app.ui.listener;

import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicDetailPollRunnable implements Runnable {
    public final TopicDetailActivity activity;

    public TopicDetailPollRunnable(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The last page is floor(total / pageSize) + 1; for example, a total of 23 and a page size
        // of 10 give 3. Page 4 only ends loading, page 3 loads and then ends, and page 2 just
        // loads.
        if (activity.currentPage > Math.floor(activity.total / activity.pageSize) + 1) {
            activity.contentAdapter.loadMoreEnd(true);
        } else if (activity.currentPage == Math.floor(activity.total / activity.pageSize) + 1) {
            // Later pages come from the same topic's list.
            activity.loadPosts(activity.topicId);
            activity.contentAdapter.loadMoreEnd(true);
        } else {
            activity.loadPosts(activity.topicId);
        }
    }
}
