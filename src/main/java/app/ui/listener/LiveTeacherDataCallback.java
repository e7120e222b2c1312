/*
 * Appends the next page of teachers to the live course teacher list. The raw response is set as
 * the data of a CourseListParser, its parsed items are added to the activity's adapter, and then
 * the adapter's load-more state is marked complete.
 */
package app.ui.listener;

import app.course.parse.CourseListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.LiveCourseTeacherActivity;

public class LiveTeacherDataCallback implements SuccessCallback {
    public final LiveCourseTeacherActivity activity;

    public LiveTeacherDataCallback(LiveCourseTeacherActivity liveCourseTeacherActivity) {
        this.activity = liveCourseTeacherActivity;
    }

    @Override
    public void onSuccess(String data) {
        BaseDataSet teacherDataSet = new CourseListParser();
        teacherDataSet.data = data;
        LiveCourseTeacherActivity.getTeacherAdapter(this.activity).addData(teacherDataSet.getItems());
        LiveCourseTeacherActivity.getTeacherAdapter(this.activity).loadMoreComplete();
    }
}
