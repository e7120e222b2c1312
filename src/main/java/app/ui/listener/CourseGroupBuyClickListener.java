/*
 * Passes a click on the bound view to CourseGroupActivity.buy(). DebouncingOnClickListener ignores
 * further clicks until its posted re-enable runs on the main thread.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.CourseGroupActivity;
import com.example.ins.ui.activity.CourseGroupActivity_ViewBinding;

public class CourseGroupBuyClickListener extends DebouncingOnClickListener {

    public final CourseGroupActivity activity;

    public CourseGroupBuyClickListener(CourseGroupActivity_ViewBinding binding, CourseGroupActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.buy();
    }
}
