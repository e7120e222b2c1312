/*
 * Click handler for an InfoActivity dialog. It opens the gallery through
 * InfoActivity.invokeOpenGallery and then dismisses the dialog, so the dialog closes after the
 * gallery request is made.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.InfoActivity;

public class InfoConfirmClickListener implements View.OnClickListener {
    public final InfoActivity activity;
    public final Dialog dialog;
    public InfoConfirmClickListener(InfoActivity infoActivity, Dialog dialog) {
        this.activity = infoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InfoActivity.invokeOpenGallery(this.activity);
        dialog.dismiss();
    }
}
