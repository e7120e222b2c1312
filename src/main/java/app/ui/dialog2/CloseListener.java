/*
 * Click listener that dismisses the ActionDialog it was built with, whatever view was clicked.
 */
package app.ui.dialog2;

import android.view.View;

public class CloseListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public CloseListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
