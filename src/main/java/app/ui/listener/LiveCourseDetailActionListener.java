/*
 * Debounced click listener that passes each click it lets through to
 * LiveCourseDetailActivity.click with the clicked view. DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LiveCourseDetailActivity;
import com.example.ins.ui.activity.LiveCourseDetailActivity_ViewBinding;

public class LiveCourseDetailActionListener extends DebouncingOnClickListener {
    public final LiveCourseDetailActivity activity;

    /**
     * The binding argument is accepted but not stored; only the activity is kept.
     */
    public LiveCourseDetailActionListener(LiveCourseDetailActivity_ViewBinding binding, LiveCourseDetailActivity liveCourseDetailActivity) {
        this.activity = liveCourseDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
