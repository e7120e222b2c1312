/*
 * On click, fetches share URLs again for the post identified by the "id" extra of the intent that
 * started the detail activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityDetailRefreshClickListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailRefreshClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // on unchanged.
        CommunityDetailActivity.callFetchShareUrls(activity, activity.getIntent().getStringExtra("id"));
    }
}
