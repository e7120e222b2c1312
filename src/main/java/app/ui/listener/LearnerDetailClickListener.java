/*
 * Debounced click listener for the learner detail screen that passes each accepted click, with the
 * clicked view, to LearnerDetailActivity.click so the activity can branch on which view was
 * tapped.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.LearnerDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class LearnerDetailClickListener extends DebouncingOnClickListener {
    public final LearnerDetailActivity activity;

    public LearnerDetailClickListener(LearnerDetailActivity_ViewBinding view, LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
