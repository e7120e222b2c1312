/*
 * Closes the adapter's note dialog and appends whatever was typed into it to the end of the note
 * text already shown, so the earlier text is kept.
 */
package app.ui.adapter;

import android.view.View;

public class AppendTextClickListener implements View.OnClickListener {

    public final WareDetailAdapter dialog;

    public AppendTextClickListener(WareDetailAdapter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.noteDialog.dismiss();
        WareDetailAdapter.getNoteTextView(dialog).setText(new StringBuilder().append(WareDetailAdapter.getNoteTextView(dialog).getText()).append(dialog.noteDialog.getInputText()).toString());
    }
}
