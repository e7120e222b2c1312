/*
 * Click listener that only dismisses the dialog it was given; CommentAdapter attaches it to the
 * action sheet's second button.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(CommentAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
