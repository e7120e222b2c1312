/*
 * Reloads the teacher course list through TeacherHomeFragment.loadCourses and then clears the
 * refreshing state of mRefreshTeacherCourse.
 */
package app.teacher.callback;

import com.example.ins.teacher.fragment.TeacherHomeFragment;

public class TeacherRefreshStopTask implements Runnable {
    public final TeacherHomeFragment fragment;

    public TeacherRefreshStopTask(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TeacherHomeFragment.loadCourses(fragment);
        fragment.mRefreshTeacherCourse.setRefreshing(false);
    }
}
