/*
 * Debounced ButterKnife click binding that passes the clicked view to the share-to-community
 * activity's click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.ShareToCommunityActivity;
import com.example.ins.ui.activity.ShareToCommunityActivity_ViewBinding;

public class ShareToCommunityViewClick extends DebouncingOnClickListener {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityViewClick(ShareToCommunityActivity_ViewBinding binding, ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view it receives, so one listener serves several bound
        // views.
        activity.click(view);
    }
}
