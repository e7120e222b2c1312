/*
 * Hands a tap to ReleaseCommunityActivity.click with the tapped view. Rapid repeat taps are
 * swallowed until the debouncer re-enables on the main thread.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ReleaseCommunityTapListener extends DebouncingOnClickListener {

    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityTapListener(ReleaseCommunityActivity_ViewBinding binding, ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
