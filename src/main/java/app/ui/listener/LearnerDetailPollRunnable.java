/*
 * Handles one load-more step for the learner's dynamics list. It compares the current page with
 * the last page, which is worked out from the total and the page size.
 */
package app.ui.listener;

import com.example.ins.ui.activity.LearnerDetailActivity;

public class LearnerDetailPollRunnable implements Runnable {
        public final LearnerDetailActivity activity;

        public LearnerDetailPollRunnable(LearnerDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The last page is floor(total / pageSize) + 1; for example, a total of 45 and a page
            // size of 10 give 5. At page 6 it only ends loading, at page 5 it loads once more and
            // then ends, and at page 3 it just loads.
            if (LearnerDetailActivity.getCurrentPage(activity) > Math.floor(LearnerDetailActivity.getTotalPages(activity) / LearnerDetailActivity.getPageSize(activity)) + 1) {
                LearnerDetailActivity.getDynamicAdapter(activity).loadMoreEnd(true);
            } else if (LearnerDetailActivity.getCurrentPage(activity) == Math.floor(LearnerDetailActivity.getTotalPages(activity) / LearnerDetailActivity.getPageSize(activity)) + 1) {
                LearnerDetailActivity.reloadDynamics(activity);
                LearnerDetailActivity.getDynamicAdapter(activity).loadMoreEnd(true);
            } else {
                LearnerDetailActivity.reloadDynamics(activity);
            }
        }
    }
