package app.ui.listener;

import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicDetailPollRunnable implements Runnable {
    public final TopicDetailActivity activity;

    public TopicDetailPollRunnable(TopicDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The last page is total / pageSize + 1. For example, with 25 posts and 10 per page, page 3
     * loads and then ends, page 4 or later ends without loading, and pages 1–2 just load.
     */
    @Override
    public void run() {
        if (TopicDetailActivity.getCurrentPage(activity) > Math.floor(TopicDetailActivity.getTotal(activity) / TopicDetailActivity.getPageSize(activity)) + 1) {
            TopicDetailActivity.getContentAdapter(activity).loadMoreEnd(true);
        } else if (TopicDetailActivity.getCurrentPage(activity) == Math.floor(TopicDetailActivity.getTotal(activity) / TopicDetailActivity.getPageSize(activity)) + 1) {
            // Later pages always reload the "newest" list.
            TopicDetailActivity.loadPostsFor(activity, "newest");
            TopicDetailActivity.getContentAdapter(activity).loadMoreEnd(true);
        } else {
            TopicDetailActivity.loadPostsFor(activity, "newest");
        }
    }
}
