/*
 * Passes the captured label to the community adapter's action dialog on each click; the label is
 * fixed when the listener is built.
 */
package app.ui.adapter;

import android.view.View;

public class LabelClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final String label;
    public LabelClickListener(CommunityPostAdapter communityPostAdapter, String label) {
        this.adapter = communityPostAdapter;
        this.label = label;
    }
    @Override
    public void onClick(View v) {
        adapter.showActionDialog(label);
    }

}
