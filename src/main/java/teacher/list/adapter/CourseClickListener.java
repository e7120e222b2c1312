/*
 * Opens TeacherCourseDetailActivity for a tapped course row and passes the values captured when
 * CourseStatusAdapter bound that row. Each field is fixed at construction, so a click reflects the
 * row's data as of its last bind, not any later change.
 */
package teacher.list.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.teacher.activity.TeacherCourseDetailActivity;

public class CourseClickListener implements View.OnClickListener {
    public final CourseStatusAdapter adapter;
    public final String title;
    public final String classStatus;
    public final long startTime;
    public final String content;
    public final String broadcastId;
    public final JSONArray users;

    public CourseClickListener(CourseStatusAdapter adapter, String title, String classStatus, long startTime, String content, String broadcastId, JSONArray users) {
        this.adapter = adapter;
        this.title = title;
        this.classStatus = classStatus;
        this.startTime = startTime;
        this.content = content;
        this.broadcastId = broadcastId;
        this.users = users;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context launches the activity. A non-Activity context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not added here.
        Intent intent = new Intent(CourseStatusAdapter.getContext(adapter), TeacherCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("classStatus",classStatus);
        bundle.putLong("startTime",  startTime);
        bundle.putString("content", content);
        bundle.putString("broadcastId", broadcastId);
        // users is sent as JSON text from toString; a null users throws here.
        bundle.putString("users", users.toString());
        intent.putExtras(bundle);
        CourseStatusAdapter.getContext(adapter).startActivity(intent);
    }
}
