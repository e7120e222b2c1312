/*
 * Debounced ButterKnife click binding that forwards to the learn-finish activity's onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnFinishActivity;
import com.example.ins.ui.activity.LearnFinishActivity_ViewBinding;

public class LearnFinishViewClick extends DebouncingOnClickListener {
    public final LearnFinishActivity activity;

    /**
     * Only the activity is kept; the view binding argument is not stored.
     */
    public LearnFinishViewClick(LearnFinishActivity_ViewBinding binding, LearnFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
