/*
 * Opens the community detail's bottom dialog on a long press of the view this listener is attached
 * to.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailLongClick implements View.OnLongClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailLongClick(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        CommunityDetailActivity.callShowBottomDialog(activity);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
