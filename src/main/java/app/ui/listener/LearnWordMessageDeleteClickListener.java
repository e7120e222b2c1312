/*
 * Routes a debounced click on a learn-word message view to activity.onViewClicked, which receives
 * the clicked view; ButterKnife's base class drops repeat clicks until its posted re-enable runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageDeleteClickListener extends DebouncingOnClickListener {

    public final LearnWordMessageActivity activity;

    public LearnWordMessageDeleteClickListener(LearnWordMessageActivity_ViewBinding target, LearnWordMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
