/*
 * Shows a themed two-button alert built from item_bottom_alert. The OK button dismisses the dialog
 * itself. The cancel button only runs the listener given to the constructor, so that listener
 * decides whether the dialog closes.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public AppCompatTextView okButton;
    public AppCompatTextView cancelButton;
    public View.OnClickListener cancelListener;

    public ConfirmDialog(Context context, int themeResId, View.OnClickListener cancelListener) {
        super(context, themeResId);
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_bottom_alert);
        // The button fields stay null until onCreate runs, which happens when the dialog is first
        // created or shown.
        okButton = findViewById(R.id.okButton);
        cancelButton = findViewById(R.id.cancelButton);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(cancelListener);
    }
}
