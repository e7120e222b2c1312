/*
 * Dismisses the dialog it was built with whenever the attached view is clicked, and takes no other
 * action.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.InfoActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissClickListener(InfoActivity infoActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
