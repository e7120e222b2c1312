/*
 * Forwards a share-button click to the adapter that created it. Each instance keeps its adapter
 * and the subject id given at construction, and every click passes that same id to
 * triggerFetchShareUrls, whichever view was tapped.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Click listener for the action button on a share item.
 *
 * <p>Triggers a fetch of share URLs for the item.</p>
 */
public class ShareListShareClickListener implements View.OnClickListener {

    public final ShareListAdapter owner;
    public final String subjectId;

    public ShareListShareClickListener(ShareListAdapter owner, String subjectId) {
        this.owner = owner;
        this.subjectId = subjectId;
    }

    @Override
    public void onClick(View v) {
        // Only the subject id captured at bind time is passed. The clicked view is ignored.
        owner.triggerFetchShareUrls(subjectId);
    }
}
