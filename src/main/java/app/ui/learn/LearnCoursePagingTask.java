/*
 * Decides each course load-more step from the fragment's current page, total count and page size:
 * stop, fetch the last page and mark the end, or fetch the next page. Both fetching branches call
 * the same no-cache load of unlearned courses.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.LearnCourseFragment;

public class LearnCoursePagingTask implements Runnable {

    public final LearnCourseFragment fragment;

    public LearnCoursePagingTask(LearnCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Past the last page: nothing more to load
        if (LearnCourseFragment.getCurrentPage(fragment) > Math.floor(LearnCourseFragment.getTotalCount(fragment) / LearnCourseFragment.getPageSize(fragment)) + 1) {
            // With total 25 and size 10 the bound is 3, so page 4 or later only ends loading.
            LearnCourseFragment.getCourseAdapter(fragment).loadMoreEnd(true);
            return;
        }
        // The last page rounds up: with total 25 and size 10 it matches page 3.
        if (LearnCourseFragment.getCurrentPage(fragment) == Math.ceil((double) LearnCourseFragment.getTotalCount(fragment) / LearnCourseFragment.getPageSize(fragment))) {
            LearnCourseFragment.loadUnlearnCoursesNoCache(fragment);
            LearnCourseFragment.getCourseAdapter(fragment).loadMoreEnd(true);
        } else {
            LearnCourseFragment.loadUnlearnCoursesNoCache(fragment);
        }
    }
}
