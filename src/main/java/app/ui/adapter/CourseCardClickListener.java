/*
 * Opens the course detail screen for one course card. The adapter supplies the context used both
 * to build the intent and to start the activity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CourseDetailActivity;

public class CourseCardClickListener implements View.OnClickListener {
    public final CourseCardAdapter host;
    /**
     * Captured when the card is bound, so a click opens the course that row showed at bind time.
     */
    public final String courseId;

    public CourseCardClickListener(CourseCardAdapter host, String courseId) {
        this.host = host;
        this.courseId = courseId;
    }

    @Override
    public void onClick(View view) {
        // The course id travels under the extra key "id"; the detail screen must read that same
        // key.
        Intent intent = new Intent(CourseCardAdapter.getContext(host), CourseDetailActivity.class);
        intent.putExtra("id", courseId);
        CourseCardAdapter.getContext(host).startActivity(intent);
    }

}
