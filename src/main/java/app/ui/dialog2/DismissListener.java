/*
 * Click listener that dismisses the SimpleDialog it was built with, whatever view was clicked.
 */
package app.ui.dialog2;

import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final SimpleDialog dialog;

    public DismissListener(SimpleDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
