/*
 * Shows a text input sheet at the bottom of the screen with the keyboard open. The save view
 * forwards its clicks to the listener given in the constructor, and that listener reads the
 * entered text through getInputText. The input view is bound in onCreate, so it is null until the
 * dialog is first shown.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ins.R;

public class InputDialog extends Dialog {

    public View.OnClickListener clickListener;

    public EditText inputView;

    public InputDialog(Context context, int theme, View.OnClickListener clickListener) {
        super(context, theme);
        this.clickListener = clickListener;
    }

    /**
     * Returns the trimmed input, for example "  hi " becomes "hi", or "" when the editable is
     * null. It must only be called after onCreate has bound inputView.
     */
    public String getInputText(){
        Editable editable = inputView.getText();
        String note = "";
        if (editable != null) {
            note = editable.toString().trim();
        }
        return note;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);

        Window window = this.getWindow();
        // Bottom gravity, a custom enter and exit animation, and a full-width layout whose height
        // wraps the content make the dialog act as a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.inputView = this.findViewById(R.id.message);
        TextView saveView = this.findViewById(R.id.save);
        saveView.setOnClickListener(this.clickListener);



        // 在Dialog中弹出软键盘
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        // The input must be focusable and focused before this mode is set, so the keyboard opens
        // on that field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
