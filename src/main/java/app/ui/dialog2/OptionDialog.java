/*
 * Shows the option layout, where the exam option view forwards its clicks to the caller's listener
 * and the close view dismisses the dialog. The listener is stored in the constructor and attached
 * in onCreate, when the dialog is first shown.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.ins.R;

public class OptionDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener listener;

    public OptionDialog(Context context, int themeResId, View.OnClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * Only the close view uses this listener, so any click here dismisses the dialog.
     */
    public void onClick(View view) {
        this.dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_option);
        TextView examView = (TextView) this.findViewById(R.id.n16_toExamOption);
        TextView cancelView = (TextView) this.findViewById(R.id.close);
        TextView optionView = (TextView) this.findViewById(R.id.n19_Option);
        // The dialog does not dismiss itself on this click; the caller's listener decides.
        examView.setOnClickListener(this.listener);
        cancelView.setOnClickListener(this);
    }
}
