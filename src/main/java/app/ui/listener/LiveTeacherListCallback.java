/*
 * Handles the first page of the teacher list. It dismisses the progress dialog, stores the total
 * count used for paging, and builds a fresh UserCardAdapter from the parsed items. That adapter is
 * attached to the recycler view, with the activity registered as its load-more listener. A non-200
 * code shows the server's msg text in a long message instead.
 */
package app.ui.listener;

import app.course.parse.CourseListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.UserCardAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LiveCourseTeacherActivity;

import java.util.ArrayList;

public class LiveTeacherListCallback implements SuccessCallback {
    public final LiveCourseTeacherActivity activity;

    public LiveTeacherListCallback(LiveCourseTeacherActivity liveCourseTeacherActivity) {
        this.activity = liveCourseTeacherActivity;
    }

    @Override
    public void onSuccess(String data) {
        // The dialog is dismissed before parsing, so it closes on both success and error codes.
        LiveCourseTeacherActivity.getProgressDialog(this.activity).dismiss();
        JSONObject jsonData = JSON.parseObject(data);
        if (jsonData.getString("code").equals("200")) {
            JSONObject jsonData2 = jsonData.getJSONObject("data");
            // total arrives as text; Integer.parseInt throws NumberFormatException for non-numeric
            // text. This stored count is what the current page is compared against when deciding
            // whether more pages remain.
            LiveCourseTeacherActivity.setTotalCount(this.activity, Integer.parseInt(jsonData2.getString("total")));
            BaseDataSet teacherDataSet = new CourseListParser();
            teacherDataSet.data = data;
            ArrayList<DataMap> listData = teacherDataSet.getItems();
            LiveCourseTeacherActivity liveCourseTeacherActivity = this.activity;
            // A new adapter replaces any previous one, so this response starts the list over
            // instead of appending to it.
            LiveCourseTeacherActivity.setTeacherAdapter(liveCourseTeacherActivity, new UserCardAdapter(liveCourseTeacherActivity, listData));
            LiveCourseTeacherActivity.getTeacherAdapter(this.activity).setOnLoadMoreListener(this.activity, this.activity.mRvTeacher);
            LiveCourseTeacherActivity liveCourseTeacherActivity2 = this.activity;
            liveCourseTeacherActivity2.mRvTeacher.setAdapter(LiveCourseTeacherActivity.getTeacherAdapter(liveCourseTeacherActivity2));
            return;
        }
        // On a non-200 code the existing adapter and list are left untouched.
        MessageDialogs.showLong(this.activity, jsonData.getString("msg"));
    }
}
