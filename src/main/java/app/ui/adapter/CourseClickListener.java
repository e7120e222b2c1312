/*
 * Click handler for a course row of NoticeListAdapter. It keeps the course, teacher and meeting
 * values captured when the row was bound. On click it copies each one into a Bundle and starts
 * MyLiveCourseDetailActivity with it, using the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.ui.activity.MyLiveCourseDetailActivity;

/**
 * 预约课
 */
public class CourseClickListener implements View.OnClickListener {
    /**
     * The adapter that created this listener; only its context is used, to build and start the
     * Intent.
     */
    public final NoticeListAdapter owner;
    /**
     * 头像
     */
    public final String headIcon;
    /**
     * 预约老师名称
     */
    public final String teacherName;
    /**
     * 课程名称
     */
    public final String title;
    /**
     * 课程日期
     */
    public final long startTime;
    /**
     * 课程内容
     */
    public final String content;
    /**
     * 课件学习
     */
    public final String coursewareTitle;
    /**
     * 课件模块
     */
    public final JSONArray moduleGroup;
    /**
     * 会议名称
     */
    public final String meetingName;
    /**
     * 会议链接
     */
    public final String meetingUrl;
    /**
     * 会议密码
     */
    public final String meetingPwd;
    /**
     * 会议内容
     */
    public final String meetingDesc;

    /**
     * Only stores the values; nothing is checked here, so a null value shows up on click or in the
     * detail screen.
     */
    public CourseClickListener(NoticeListAdapter noticeListAdapter, String headIcon, String teacherName,
                               String title, long startTime, String content, String coursewareTitle,
                               JSONArray moduleGroup, String meetingName, String meetingUrl,
                               String meetingPwd, String meetingDesc
    ) {
        this.owner = noticeListAdapter;

        this.headIcon = headIcon;
        this.teacherName = teacherName;
        this.title = title;
        this.startTime = startTime;
        this.content = content;
        this.coursewareTitle = coursewareTitle;
        this.moduleGroup = moduleGroup;
        this.meetingName = meetingName;
        this.meetingUrl = meetingUrl;
        this.meetingPwd = meetingPwd;
        this.meetingDesc = meetingDesc;
    }


    @Override
    public void onClick(View view) {
        // The Intent is created and started from the same adapter context.
        Intent intent = new Intent(NoticeListAdapter.getContext(owner), MyLiveCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("headIcon", headIcon);
        bundle.putString("teacherName", teacherName);
        bundle.putString("title", title);
        // startTime is sent as a long under the key "time".
        bundle.putLong("time", startTime);
        bundle.putString("content", content);
        bundle.putString("coursewareTitle", coursewareTitle);
        // moduleGroup must be non-null, since its JSON text is taken with toString(). The key is
        // spelled "moudleGroup", and the reading screen must use that same spelling.
        bundle.putString("moudleGroup", moduleGroup.toString());
        bundle.putString("meetingName", meetingName);
        bundle.putString("meetingUrl", meetingUrl);
        bundle.putString("meetingPwd", meetingPwd);
        bundle.putString("meetingDesc", meetingDesc);
        intent.putExtras(bundle);
        NoticeListAdapter.getContext(owner).startActivity(intent);
    }
}
