/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * LiveCourseDetailActivity.click. DebouncingOnClickListener drops rapid repeat clicks before
 * doClick is reached.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LiveCourseDetailActivity;
import com.example.ins.ui.activity.LiveCourseDetailActivity_ViewBinding;

public class LiveCourseDetailOptionListener extends DebouncingOnClickListener {

    public final LiveCourseDetailActivity activity;

    /**
     * The binding parameter is ignored; only the activity reference is stored.
     */
    public LiveCourseDetailOptionListener(LiveCourseDetailActivity_ViewBinding binding, LiveCourseDetailActivity liveCourseDetailActivity) {
        this.activity = liveCourseDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
