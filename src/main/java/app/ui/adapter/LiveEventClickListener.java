/*
 * Click handler for an "ACTIVITY" course card. The constructor copies the card's values into final
 * fields, renaming some of them. onClick puts them into a Bundle, adds a "router" extra and starts
 * LiveEventDetailActivity from the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.ui.activity.LiveEventDetailActivity;

/**
 * 活动
 */
public class LiveEventClickListener implements View.OnClickListener {
    /**
     * Receives the card's favorite count from CourseItemAdapter and sends it unchanged under the
     * key "bookingNums".
     */
    public final int bookingNums;
    public final CourseItemAdapter owner;

    /**
     * Values are renamed on the way in: subjectId becomes broadcastId, time becomes startTime,
     * text becomes content, and other becomes other_language.
     */
    public LiveEventClickListener(CourseItemAdapter owner, String subjectId, String title, long time, String text,
                                  String videoUrl, String teacherId, String teacherIcon, String teacherName,
                                  String gender, String language, String other, boolean hasSub, JSONArray hasSub_array, int bookingNums) {
        this.owner = owner;
        this.broadcastId = subjectId;
        this.title = title;
        this.startTime = time;
        this.content = text;
        this.videoUrl = videoUrl;
        this.teacherId = teacherId;
        this.teacherIcon = teacherIcon;
        this.teacherName = teacherName;
        this.gender = gender;
        this.language = language;
        this.other_language = other;
        this.hasSub = hasSub;
        this.hasSub_array = hasSub_array;
        this.bookingNums = bookingNums;
    }

    public final String broadcastId;
    public final String title;
    public final long startTime;
    public final String content;
    public final String videoUrl;
    public final String teacherId;
    public final String teacherIcon;
    public final String teacherName;
    public final String gender;
    public final String language;
    public final String other_language;
    public final boolean hasSub;
    public final JSONArray hasSub_array;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CourseItemAdapter.getContext(owner), LiveEventDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("title", title);
        bundle.putLong("time", startTime);
        bundle.putString("content", content);
        bundle.putString("videoUrl", videoUrl);

        bundle.putString("teacherId", teacherId);
        bundle.putString("teacherIcon", teacherIcon);
        bundle.putString("teacherName", teacherName);
        bundle.putString("gender", gender);
        bundle.putString("language", language);
        bundle.putString("otherLang", other_language);

        // hasSub is sent under the key "enable".
        bundle.putBoolean("enable", hasSub);
        // Sends only the array's size: a null array counts as 0, and one with 3 entries counts as
        // 3.
        bundle.putInt("subnum", hasSub_array == null ? 0 : hasSub_array.size());
        bundle.putInt("bookingNums", bookingNums);
        intent.putExtras(bundle);
        // Set on the Intent directly rather than in the Bundle; both reach the activity as extras.
        intent.putExtra("router", "activityList");
        CourseItemAdapter.getContext(owner).startActivity(intent);
    }
}
