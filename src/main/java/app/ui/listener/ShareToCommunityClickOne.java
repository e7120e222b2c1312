/*
 * Forwards clicks from the share-to-community screen's view binding to the activity's click(View),
 * with the clicked view unchanged.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.ShareToCommunityActivity;
import com.example.ins.ui.activity.ShareToCommunityActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ShareToCommunityClickOne extends DebouncingOnClickListener {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityClickOne(ShareToCommunityActivity_ViewBinding shareToCommunityActivity_ViewBinding, ShareToCommunityActivity shareToCommunityActivity) {
        this.activity = shareToCommunityActivity;
    }

    /**
     * The debouncing base class skips clicks that come before its posted re-enable runs, using one
     * flag shared by all its listeners.
     */
    @Override
    public void doClick(View v) {
        this.activity.click(v);
    }
}
