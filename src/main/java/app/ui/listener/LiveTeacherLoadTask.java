package app.ui.listener;

import com.example.ins.ui.activity.LiveCourseTeacherActivity;

public class LiveTeacherLoadTask implements Runnable {
    public final LiveCourseTeacherActivity activity;

    public LiveTeacherLoadTask(LiveCourseTeacherActivity liveCourseTeacherActivity) {
        this.activity = liveCourseTeacherActivity;
    }

    @Override
    public void run() {
        // The threshold is floor(total / pageSize) + 1, so total 25 with page size 10 gives 3.
        // Past it, load-more is enabled and ended. At it, one more page loads. Below it, pages keep
        // loading.
        if (LiveCourseTeacherActivity.getCurrentPage(this.activity) > Math.floor(LiveCourseTeacherActivity.getTotalCount(this.activity) / LiveCourseTeacherActivity.getPageSize(this.activity)) + 1.0d) {
            LiveCourseTeacherActivity.getTeacherAdapter(this.activity).setEnableLoadMore(true);
            LiveCourseTeacherActivity.getTeacherAdapter(this.activity).loadMoreEnd(true);
        } else if (LiveCourseTeacherActivity.getCurrentPage(this.activity) == Math.floor(LiveCourseTeacherActivity.getTotalCount(this.activity) / LiveCourseTeacherActivity.getPageSize(this.activity)) + 1.0d) {
            LiveCourseTeacherActivity.loadMoreTeachers(this.activity);
            LiveCourseTeacherActivity.getTeacherAdapter(this.activity).setEnableLoadMore(true);
        } else {
            LiveCourseTeacherActivity.loadMoreTeachers(this.activity);
        }
    }
}
