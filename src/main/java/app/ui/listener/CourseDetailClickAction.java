/*
 * Click handler that forwards each debounced tap to the course detail activity's click method,
 * passing the tapped view so the activity can tell which control fired.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.CourseDetailActivity;
import com.example.ins.ui.activity.CourseDetailActivity_ViewBinding;

public class CourseDetailClickAction extends DebouncingOnClickListener {
    public final CourseDetailActivity activity;

    public CourseDetailClickAction(CourseDetailActivity_ViewBinding binding, CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
