/*
 * Dialog that shows a message string in the toast layout and dismisses itself when its close view
 * is tapped. MessageDialogs creates it and times its dismissal.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class MessageDialog extends Dialog implements View.OnClickListener {
    public AppCompatTextView messageView;
    public String message;

    public MessageDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_toast);

        messageView = this.findViewById(R.id.toast_text);
        messageView.setText(message);

        // The dialog is its own click listener, and onClick dismisses it.
        this.findViewById(R.id.toast_no).setOnClickListener(this);
    }
}
