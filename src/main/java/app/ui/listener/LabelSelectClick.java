/*
 * Debounced ButterKnife click binding that forwards to the label activity's selectLabel.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LabelActivity;
import com.example.ins.ui.activity.LabelActivity_ViewBinding;

/**
 * DebouncingOnClickListener calls doClick only for clicks it lets through, so quick repeat taps
 * are filtered before they reach the activity.
 */
public class LabelSelectClick extends DebouncingOnClickListener {
    public final LabelActivity activity;

    public LabelSelectClick(LabelActivity_ViewBinding binding, LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectLabel();
    }
}
