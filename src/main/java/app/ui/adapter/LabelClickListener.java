package app.ui.adapter;

import android.view.View;

/**
 * Each click opens the community adapter's action dialog for the captured label.
 */
public class LabelClickListener implements View.OnClickListener {
    public final CommunityPostAdapter presenter;
    public final String label;
    public LabelClickListener(CommunityPostAdapter communityPostAdapter, String label) {
        this.presenter = communityPostAdapter;
        this.label = label;
    }
    @Override
    public void onClick(View v) {
        presenter.showActionDialog(label);
    }

}
