/*
 * Click listener that closes one dialog when its view is tapped. The dialog is fixed when the
 * listener is built, and nothing else changes.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the captured dialog. The adapter argument is not kept.
 */
public class CommentMenuCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public CommentMenuCancelListener(CommentListAdapter feedAdapter2, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
