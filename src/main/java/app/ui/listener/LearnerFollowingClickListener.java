/*
 * Debounced click listener that hands clicks on a LearnerDetailActivity view to that activity's
 * click method.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.LearnerDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view to LearnerDetailActivity.click; the view binding argument is not
 * stored.
 */
public class LearnerFollowingClickListener extends DebouncingOnClickListener {
    public final LearnerDetailActivity activity;

    public LearnerFollowingClickListener(LearnerDetailActivity_ViewBinding viewBinding, LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the base class lets through; the view is passed on unchanged.
        activity.click(view);
    }
}
