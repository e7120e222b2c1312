/*
 * Reacts to a menu click on the community detail screen: only the view with id action triggers the
 * activity's callDeletePost and then dismisses the dialog returned by getShareDialog.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailMenuClick implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailMenuClick(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id do nothing, and the dialog stays open.
        if (view.getId() == R.id.action) {
            CommunityDetailActivity.callDeletePost(activity);
            CommunityDetailActivity.getShareDialog(activity).dismiss();
        }
    }
}
