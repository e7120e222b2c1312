/*
 * Passes a debounced click on the live course detail screen to the activity's click method. The
 * clicked view goes along so one handler can tell the buttons apart; the binding argument is not
 * stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LiveCourseDetailActivity;
import com.example.ins.ui.activity.LiveCourseDetailActivity_ViewBinding;

public class LiveCourseClickListener extends DebouncingOnClickListener {
    public final LiveCourseDetailActivity activity;

    public LiveCourseClickListener(LiveCourseDetailActivity_ViewBinding liveCourseDetailActivity_viewBinding, LiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
