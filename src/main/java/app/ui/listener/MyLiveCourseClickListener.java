/*
 * Debounced click listener for the live course detail screen; each accepted click calls
 * MyLiveCourseDetailActivity.click with no arguments, so the activity cannot tell which bound view
 * was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MyLiveCourseDetailActivity;
import com.example.ins.ui.activity.MyLiveCourseDetailActivity_ViewBinding;

public class MyLiveCourseClickListener extends DebouncingOnClickListener {
    public final MyLiveCourseDetailActivity activity;

    public MyLiveCourseClickListener(MyLiveCourseDetailActivity_ViewBinding view, MyLiveCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click();
    }
}
