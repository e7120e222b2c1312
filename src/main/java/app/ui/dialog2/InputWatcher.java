/*
 * Turns the NoteEditor's save button on or off after each edit, by comparing the current text with
 * the note last loaded from the server. It reads the editor's fields through NoteEditor's static
 * getters.
 */
package app.ui.dialog2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class InputWatcher implements TextWatcher {
    public final NoteEditor editor;

    public InputWatcher(NoteEditor editor) {
        this.editor = editor;
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        Editable text = NoteEditor.getEditText(editor).getText();
        if (text != null) {
            String content = text.toString();
            // With a saved note, the button is enabled only when the trimmed text differs from it:
            // "a " against "a" disables it. Without a saved note, it is enabled only when the
            // trimmed text is not empty.
            if (NoteEditor.getSavedNote(editor) != null && !TextUtils.isEmpty(NoteEditor.getSavedNote(editor))) {
                if (content.trim().equals(NoteEditor.getSavedNote(editor).trim())) {
                    NoteEditor.getSaveButton(editor).setEnabled(false);
                } else {
                    NoteEditor.getSaveButton(editor).setEnabled(true);
                }
            } else if (TextUtils.isEmpty(content.trim())) {
                NoteEditor.getSaveButton(editor).setEnabled(false);
            } else {
                NoteEditor.getSaveButton(editor).setEnabled(true);
            }

        }
    }
}
