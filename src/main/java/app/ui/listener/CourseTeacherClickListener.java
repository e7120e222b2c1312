/*
 * Opens the live course teacher screen on tap, passing the "id" extra the detail activity was
 * started with as the "courseId" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.LiveCourseTeacherActivity;

public class CourseTeacherClickListener implements android.view.View.OnClickListener {
    public final CourseDetailTeacherCallback teacherHolder;

    public CourseTeacherClickListener(CourseDetailTeacherCallback courseDetailTeacherCallback) {
        this.teacherHolder = courseDetailTeacherCallback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.teacherHolder.activity, LiveCourseTeacherActivity.class);
        // If the detail intent carries no "id" extra, getStringExtra yields null and null is
        // passed on as courseId.
        intent.putExtra("courseId", this.teacherHolder.activity.getIntent().getStringExtra("id"));
        this.teacherHolder.activity.startActivity(intent);
    }
}
