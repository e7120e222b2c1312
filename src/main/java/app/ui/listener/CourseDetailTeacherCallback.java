/*
 * Handles the teacher-list response for the course detail screen. It parses the JSON and appends
 * each record's teacher headIcon to the activity's shared icon list. It then shows those avatars
 * in a horizontal list. The teacher row is hidden when the total is "0"; otherwise it shows the
 * count and opens the teacher list on click.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.callback.SuccessCallback;
import app.ui.adapter.AvatarListAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.CourseDetailActivity;

public class CourseDetailTeacherCallback implements SuccessCallback {
    public final CourseDetailActivity activity;

    public CourseDetailTeacherCallback(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject jsonData = JSON.parseObject(data);
        // Only code "200" is handled; any other code leaves the screen as it was.
        if (jsonData.getString("code").equals("200")) {
            JSONObject jsonData2 = jsonData.getJSONObject("data");
            String count = jsonData2.getString("total");
            JSONArray records = jsonData2.getJSONArray("records");
            // Icons are appended rather than replaced, so a repeated call adds to whatever the
            // list already holds.
            for (int i = 0; i < records.size(); i++) {
                String headIcon = records.getJSONObject(i).getJSONObject("teacher").getString("headIcon");
                CourseDetailActivity.getTeacherIcons(this.activity).add(headIcon);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            // 0 is LinearLayoutManager.HORIZONTAL, so the avatars lay out in a single row.
            linearLayoutManager.setOrientation(0);
            this.activity.mRvIcon.setLayoutManager(linearLayoutManager);
            this.activity.mRvIcon.setAdapter(new AvatarListAdapter(this.activity, CourseDetailActivity.getTeacherIcons(this.activity)));
            // The total is compared as text, so only exactly "0" hides the row; the avatar adapter
            // has already been set in either case.
            if (count.equals("0")) {
                this.activity.mRlTeacher.setVisibility(View.GONE);
                return;
            }
            this.activity.mRlTeacher.setVisibility(View.VISIBLE);
            this.activity.mTvTeacherNum.setText(count + "名教师可选");
            // The listener receives this callback and reaches the activity through it.
            this.activity.mRlTeacher.setOnClickListener(new CourseTeacherClickListener(this));
        }
    }
}
