/*
 * Debounced click listener for an image view of ReleaseCommunityActivity; quick repeat taps are
 * dropped by the base class before doClick.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to ReleaseCommunityActivity.click; the
 * binding argument is not stored.
 */
public class ReleaseCommunityImageClickListener extends DebouncingOnClickListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityImageClickListener(ReleaseCommunityActivity_ViewBinding binding, ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;

    }

    @Override
    public void doClick(View view) {
        // The activity's click method receives the view, so it sees which control was tapped.
        this.activity.click(view);
    }
}
