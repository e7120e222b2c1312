package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog. The adapter argument is not stored.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(CommunityPostAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
