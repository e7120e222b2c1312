/*
 * Shows one live lesson from extras in the launching Intent: the teacher avatar loaded with Glide,
 * plus names, title, start time, courseware title and meeting details. The moudleGroup extra is
 * parsed as a JSON array, and whether that array is empty decides if the courseware section shows.
 * The raw string is kept in moduleGroup so click can forward it unchanged to LiveWareActivity.
 * initViews reads view fields filled by MyLiveCourseDetailActivity_ViewBinding, so binding must
 * come first.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLiveCourseDetailActivity extends BaseActivity {


    public CircleImageView mCircleImageTeacher;

    public AppCompatTextView mTvTeacherName;

    public AppCompatTextView mTvLessonTitle;

    public AppCompatTextView mTvLessonTime;

    public AppCompatTextView mTvCourseWare;

    public RelativeLayout mRlCourseware;

    public AppCompatTextView mTvCoursewareName;

    public AppCompatTextView mTvMeetingName;

    public AppCompatTextView mTvMeetingUrl;

    public AppCompatTextView mTvMeetingPassword;

    public AppCompatTextView mTvClassDesc;

    /**
     * Shared by every instance. It caches images on disk, crops them to fill the circle and turns
     * off Glide's transition so the avatar appears at once.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public String moduleGroup;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_live_course_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        String headIcon = bundle.getString("headIcon");
        String teacherName = bundle.getString("teacherName");
        String title = bundle.getString("title");
        long startTime = bundle.getLong("time", 0L);
        bundle.getString("content");
        String coursewareTitle = bundle.getString("coursewareTitle");
        // The extra is read under the key moudleGroup, and click sends it under that same key, so
        // the two lines must change together.
        moduleGroup = bundle.getString("moudleGroup");
        JSONArray jsonArray = JSON.parseArray(moduleGroup);
        // An empty array such as [] hides both the courseware label and its row; an array with one
        // or more elements shows them.
        if (jsonArray.size() == 0) {
            mTvCourseWare.setVisibility(View.GONE);
            mRlCourseware.setVisibility(View.GONE);
        } else {
            mTvCourseWare.setVisibility(View.VISIBLE);
            mRlCourseware.setVisibility(View.VISIBLE);
        }
        String meetingName = bundle.getString("meetingName");
        String meetingUrl = bundle.getString("meetingUrl");
        String meetingPwd = bundle.getString("meetingPwd");
        String meetingDesc = bundle.getString("meetingDesc");
        Glide.with(this).load(headIcon).apply(imageOptions).into(mCircleImageTeacher);
        mTvTeacherName.setText(teacherName);
        mTvLessonTitle.setText(title);
        // startTime is multiplied by 1000 before formatting, so it is treated as seconds: 90
        // becomes 90000. A missing time defaults to 0.
        mTvLessonTime.setText(AppUtils.formatDate(startTime * 1000, "yyyy-MM-dd HH:mm:ss"));
        mTvCoursewareName.setText(coursewareTitle);
        mTvMeetingName.setText(meetingName);
        mTvMeetingUrl.setText(meetingUrl);
        mTvMeetingPassword.setText(meetingPwd);
        mTvClassDesc.setText(meetingDesc);
    }

    public void click() {
        Intent intent = new Intent(MyLiveCourseDetailActivity.this, LiveWareActivity.class);
        intent.putExtra("moudleGroup", moduleGroup);
        startActivity(intent);
    }

}
