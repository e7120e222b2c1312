/*
 * Debounced click listener for a ReleaseCommunityActivity view, forwarding to the same click
 * method the image listener uses.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ReleaseCommunityVideoClickListener extends DebouncingOnClickListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityVideoClickListener(ReleaseCommunityActivity_ViewBinding binding, ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;

    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the base class's repeat filter arrive here.
        this.activity.click(view);
    }
}
