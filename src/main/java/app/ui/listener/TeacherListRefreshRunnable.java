/*
 * Refreshes the teacher list: empties the adapter's data, starts a new search, and stops the
 * pull-to-refresh spinner right after starting it.
 */
package app.ui.listener;

import com.example.ins.ui.activity.TeacherListActivity;

public class TeacherListRefreshRunnable implements Runnable {
    private final TeacherListActivity activity;

    public TeacherListRefreshRunnable(TeacherListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        TeacherListActivity.getTeacherAdapter(activity).getData().clear();
        activity.searchTeachers();
        activity.mRefresh.setRefreshing(false);
    }
}
