/*
 * Closes the note dialog, hides the note container, shows the note edit container and replaces the
 * note text with the dialog's input, dropping what was there before.
 */
package app.ui.adapter;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final WareDetailAdapter dialog;

    public DialogDismissListener(WareDetailAdapter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.noteDialog.dismiss();
        WareDetailAdapter.getNoteContainer(dialog).setVisibility(View.GONE);
        WareDetailAdapter.getNoteEditContainer(dialog).setVisibility(View.VISIBLE);
        WareDetailAdapter.getNoteTextView(dialog).setText(dialog.noteDialog.getInputText());
    }
}
