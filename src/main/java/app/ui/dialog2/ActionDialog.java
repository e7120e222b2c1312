/*
 * Shows a dialog with the action layout under the given theme. Its close text dismisses the dialog
 * through a CloseListener that holds a reference back to this dialog.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.ins.R;

public class ActionDialog extends Dialog {
    public ActionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the close view lookup returns null and
        // setting the listener throws.
        this.setContentView(R.layout.dialog_action);
        ((TextView) this.findViewById(R.id.close)).setOnClickListener(new CloseListener(this));
    }
}
