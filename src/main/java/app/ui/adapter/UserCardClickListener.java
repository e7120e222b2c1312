/*
 * Captures a card's fifteen course strings when the listener is built. On click it writes them as
 * intent extras under fixed keys and starts LiveCourseDetailActivity from the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.LiveCourseDetailActivity;

/**
 * A teacher card's click (UserCardAdapter): opens the teacher's live course of the card in
 * LiveCourseDetailActivity with the extras that a course card's click passes
 * (CourseDetailClickListener).
 */
public class UserCardClickListener implements View.OnClickListener {
    public final UserCardAdapter owner;
    public final String[] values;

    public UserCardClickListener(UserCardAdapter owner, String title, String content, String videoUrl, String headIcon,
                                 String teacherName, String language, String otherLanguage, String currency, String totalAmount,
                                 String amount, String lessonNum, String unitMinutes, String remark, String tid, String courseId) {
        this.owner = owner;
        // The order here must match the keys array in onClick, since extras are paired by index:
        // values[6], otherLanguage, goes under "otherlanguage".
        this.values = new String[]{title, content, videoUrl, headIcon, teacherName, language, otherLanguage, currency,
                totalAmount, amount, lessonNum, unitMinutes, remark, tid, courseId};
    }

    @Override
    public void onClick(View view) {
        // Both arrays hold fifteen entries. A new field must go at the same index in both, or the
        // loop skips it or throws ArrayIndexOutOfBoundsException.
        String[] keys = {"title", "content", "videoUrl", "headIcon", "teacherName", "language", "otherlanguage", "currency",
                "totalAmount", "amount", "lessonNum", "unitMinutes", "remark", "tid", "courseId"};
        Intent intent = new Intent(UserCardAdapter.getContext(owner), LiveCourseDetailActivity.class);
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        // "router" is added after the loop and is not one of the card's captured values.
        intent.putExtra("router", "list");
        UserCardAdapter.getContext(owner).startActivity(intent);
    }
}
