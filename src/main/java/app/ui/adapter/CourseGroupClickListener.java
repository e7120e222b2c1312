/*
 * Click handler for a card that opens CourseGroupActivity, passing the stored course id under the
 * extra key "id" and starting it from the context held by the given CardAdapter.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CourseGroupActivity;

//跳转到课程详情
public class CourseGroupClickListener implements View.OnClickListener {

    public final String courseId;
    public final CardAdapter fragment;

    public CourseGroupClickListener(CardAdapter fragment, String courseId) {
        this.fragment = fragment;
        this.courseId = courseId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CardAdapter.getContext(fragment), CourseGroupActivity.class);
        intent.putExtra("id", courseId);
        CardAdapter.getContext(fragment).startActivity(intent);
    }
}
