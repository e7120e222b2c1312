/*
 * Decides, when the list asks for more, whether to fetch another page by comparing the fragment's
 * current page with a last-page bound derived from its total and page size.
 */
package app.teacher.callback;

import com.example.ins.teacher.fragment.TeacherHomeFragment;

public class TeacherLoadMoreTask implements Runnable {
    public final TeacherHomeFragment fragment;

    public TeacherLoadMoreTask(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The bound is floor(total / pageSize) + 1; for a total of 25 and a page size of 10 it is
        // 3. Page 4 ends loading without fetching, page 3 fetches and then ends loading, and pages
        // 1 and 2 only fetch.
        if (TeacherHomeFragment.getCurrentPage(fragment) > Math.floor(TeacherHomeFragment.getTotalPages(fragment)/TeacherHomeFragment.getPageSize(fragment))+1) {
            TeacherHomeFragment.getCourseAdapter(fragment).loadMoreEnd(true);
        } else if (TeacherHomeFragment.getCurrentPage(fragment) == Math.floor(TeacherHomeFragment.getTotalPages(fragment)/TeacherHomeFragment.getPageSize(fragment))+1){
            TeacherHomeFragment.loadMoreCourses(fragment);
            TeacherHomeFragment.getCourseAdapter(fragment).loadMoreEnd(true);
        } else {
            TeacherHomeFragment.loadMoreCourses(fragment);
        }
    }

}
