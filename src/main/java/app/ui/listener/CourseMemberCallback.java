/*
 * Stores the user's consumption data on CourseDetailActivity: the daily unlocks, each paid course
 * id, the membership status and the membership end time, all read from the response's data object.
 * CourseDetailCallback later reads the status and end time to choose the price and buy-bar
 * visibility.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.CourseDetailActivity;

public class CourseMemberCallback implements SuccessCallback {
    public final CourseDetailActivity activity;

    public CourseMemberCallback(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void onSuccess(String data) {
        AppLog.logTagged("TAG", (Object) (data + "获取消费项数据"));
        try {
            JSONObject dataJsonObject = JSON.parseObject(data).getJSONObject("data");
            CourseDetailActivity.setDailyUnlocks(activity, dataJsonObject.getJSONArray("dailyUnlocks"));
            JSONArray paidCourses = dataJsonObject.getJSONArray("paidCourses");
            // Paid course ids are added in response order. An exception at any step, such as a
            // missing field, is caught and printed, and values set before the failure stay in
            // place.
            for (int i = 0; i < paidCourses.size(); i++) {
                JSONObject paidCourse = paidCourses.getJSONObject(i);
                CourseDetailActivity.addPaidCourse(activity, paidCourse.getString("courseId"));
            }
            CourseDetailActivity.setMemberStatus(activity, dataJsonObject.getInteger("memberStatus").intValue());
            CourseDetailActivity.setMemberEndTime(activity, dataJsonObject.getLong("memberEndTime").longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
