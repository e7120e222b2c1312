/*
 * Click handler for one course item that opens LiveCourseDetailActivity. The owning adapter and
 * fifteen strings are captured when the listener is built. On click they are copied into a Bundle
 * under fixed keys and a "router" extra is added. An analytics event is then sent, and the
 * activity is started from the adapter's context. The detail screen must read back the same key
 * names.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.LiveCourseDetailActivity;

import java.util.HashMap;

public class CourseDetailClickListener implements View.OnClickListener {
    /**
     * The adapter supplies both the context that builds and starts the intent and the context
     * passed to the analytics call.
     */
    public final CourseItemAdapter owner;
    public final String title;
    public final String content;
    public final String videoUrl;
    public final String headIcon;
    public final String teacherName;
    public final String language;
    public final String otherLanguage;
    public final String currency;
    public final String totalAmount;
    public final String amount;
    public final String lessonNum;
    public final String unitMinutes;
    public final String remark;
    public final String tid;
    public final String courseId;


    /**
     * Values are stored as given, null included. Bundle.putString accepts null, so a missing field
     * reaches the detail screen as null.
     */
    public CourseDetailClickListener(CourseItemAdapter courseItemAdapter, String title, String content, String videoUrl,
                                     String headIcon, String teacherName, String language, String otherLanguage, String currency, String totalAmount,
                                     String amount, String lessonNum, String unitMinutes, String remark, String tid, String courseId) {
        this.owner = courseItemAdapter;
        this.title = title;
        this.content = content;
        this.videoUrl = videoUrl;
        this.headIcon = headIcon;
        this.teacherName = teacherName;
        this.language = language;
        this.otherLanguage = otherLanguage;
        this.currency = currency;
        this.totalAmount = totalAmount;
        this.amount = amount;
        this.lessonNum = lessonNum;
        this.unitMinutes = unitMinutes;
        this.remark = remark;
        this.tid = tid;
        this.courseId = courseId;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CourseItemAdapter.getContext(this.owner), LiveCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("content", this.content);
        bundle.putString("videoUrl", this.videoUrl);
        bundle.putString("headIcon", this.headIcon);
        bundle.putString("teacherName", this.teacherName);
        bundle.putString("language", this.language);
        // This key is all lower case, unlike the field name, so readers must ask for
        // "otherlanguage".
        bundle.putString("otherlanguage", this.otherLanguage);
        bundle.putString("currency", this.currency);
        bundle.putString("totalAmount", this.totalAmount);
        bundle.putString("amount", this.amount);
        bundle.putString("lessonNum", this.lessonNum);
        bundle.putString("unitMinutes", this.unitMinutes);
        bundle.putString("remark", this.remark);
        bundle.putString("tid",this.tid);
        bundle.putString("courseId", this.courseId);
        intent.putExtras(bundle);
        // Set after putExtras. Both end up in the intent's single extras set, read back under the
        // key "router".
        intent.putExtra("router", "list");
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("courseId", "");
        hashMap.put("courseName", "");
        // The event is logged with a count of 1 before startActivity, so it is recorded even if
        // starting the activity throws.
        StatService.onEvent(CourseItemAdapter.getStatContext(this.owner), "courseDetail", "课程详情", 1, hashMap);
        CourseItemAdapter.getContext(this.owner).startActivity(intent);
    }
}
