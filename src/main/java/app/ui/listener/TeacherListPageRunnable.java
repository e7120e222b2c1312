/*
 * Runs one load-more step for the teacher list, comparing the current page with the last page,
 * floor(total / pageSize) + 1.
 */
package app.ui.listener;

import com.example.ins.ui.activity.TeacherListActivity;

public class TeacherListPageRunnable implements Runnable {
    private final TeacherListActivity activity;

    public TeacherListPageRunnable(TeacherListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        // With total 45 and page size 10 the last page is 5: page 6 or later only ends loading,
        // page 5 loads then ends, earlier pages just load.
        if (TeacherListActivity.getCurrentPage(activity) > Math.floor(TeacherListActivity.getTotal(activity)/ TeacherListActivity.getPageSize(activity))+1) {
            TeacherListActivity.getTeacherAdapter(activity).loadMoreEnd(true);
        } else if (TeacherListActivity.getCurrentPage(activity) == Math.floor(TeacherListActivity.getTotal(activity)/ TeacherListActivity.getPageSize(activity))+1) {
            TeacherListActivity.reloadTeachers(activity);
            TeacherListActivity.getTeacherAdapter(activity).loadMoreEnd(true);
        }else {
            TeacherListActivity.reloadTeachers(activity);
        }
    }
}
