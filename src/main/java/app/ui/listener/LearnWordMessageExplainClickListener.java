/*
 * Debounced click listener for a view of LearnWordMessageActivity; the DebouncingOnClickListener
 * base filters quick repeat clicks and calls doClick for the ones that pass.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageExplainClickListener extends DebouncingOnClickListener {

    public final LearnWordMessageActivity activity;

    public LearnWordMessageExplainClickListener(LearnWordMessageActivity_ViewBinding target, LearnWordMessageActivity activity) {
        // Only the activity is retained; the target passed in is not kept.
        this.activity = activity;
    }

    /**
     * Forwards the clicked view to the activity's onViewClicked; this class adds no logic.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
