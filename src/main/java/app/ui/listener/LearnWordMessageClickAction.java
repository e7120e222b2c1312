/*
 * Debounced click listener that hands the tapped view to the learn-word message activity's
 * onViewClicked, letting the activity branch on which view was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageClickAction extends DebouncingOnClickListener {
    public final LearnWordMessageActivity activity;

    public LearnWordMessageClickAction(LearnWordMessageActivity_ViewBinding binding, LearnWordMessageActivity learnWordMessageActivity) {
        this.activity = learnWordMessageActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
