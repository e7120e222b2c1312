/*
 * Sends debounced clicks on the training screen to the activity's operating method with the
 * clicked view. The binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.TrainingActivity;
import com.example.ins.ui.activity.TrainingActivity_ViewBinding;

public class TrainingOperateListener extends DebouncingOnClickListener {
    public final TrainingActivity activity;

    public TrainingOperateListener(TrainingActivity_ViewBinding trainingActivity_viewBinding, TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.operating(v);
    }
}
