/*
 * ButterKnife debounced click handler that forwards each accepted click to
 * FinishClassActivity.click().
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.FinishClassActivity;
import com.example.ins.teacher.activity.FinishClassActivity_ViewBinding;

public class FinishClassClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final FinishClassActivity activity;

    /**
     * The view-binding argument is not stored; only the activity is kept.
     */
    public FinishClassClickListener(FinishClassActivity_ViewBinding binding, FinishClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }
}
