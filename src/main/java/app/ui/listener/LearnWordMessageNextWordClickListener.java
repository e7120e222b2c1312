/*
 * Routes clicks from one LearnWordMessageActivity view into the activity's shared onViewClicked
 * handler, passing the view so the handler receives which control was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

/**
 * Debounced click handler that passes the clicked view to LearnWordMessageActivity.onViewClicked;
 * the binding argument is unused.
 */
public class LearnWordMessageNextWordClickListener extends DebouncingOnClickListener {
    public final LearnWordMessageActivity activity;

    public LearnWordMessageNextWordClickListener(LearnWordMessageActivity_ViewBinding binding, LearnWordMessageActivity learnWordMessageActivity) {
        this.activity = learnWordMessageActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the base class lets through, so quick repeat taps are filtered
        // before this call.
        this.activity.onViewClicked(view);
    }
}
