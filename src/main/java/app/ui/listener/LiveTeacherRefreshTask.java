/*
 * Runs a pull-to-refresh cycle for the teacher list: it asks the activity to reload its teachers,
 * then turns off the swipe-refresh indicator on mRefreshTeacher.
 */
package app.ui.listener;

import com.example.ins.ui.activity.LiveCourseTeacherActivity;

public class LiveTeacherRefreshTask implements Runnable {
    public final LiveCourseTeacherActivity activity;

    public LiveTeacherRefreshTask(LiveCourseTeacherActivity liveCourseTeacherActivity) {
        this.activity = liveCourseTeacherActivity;
    }

    @Override
    public void run() {
        LiveCourseTeacherActivity.refreshTeachers(this.activity);
        activity.mRefreshTeacher.setRefreshing(false);
    }
}
