/*
 * Reloads the course list, then stops the pull-to-refresh spinner as soon as the reload call
 * returns.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.CourseTypeFragment;

public class CourseTypeRefreshTask implements Runnable {
    public final CourseTypeFragment fragment;

    public CourseTypeRefreshTask(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void run() {
        CourseTypeFragment.reloadCourseList(this.fragment);
        this.fragment.mRefreshCourse.setRefreshing(false);
    }
}
