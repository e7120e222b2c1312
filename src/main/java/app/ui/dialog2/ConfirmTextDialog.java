/*
 * Shows a themed message alert built from item_text_alert. The message passed to the constructor
 * is stored and is only placed into the message view when onCreate builds the layout. Tapping the
 * close button or the title dismisses the dialog, while the action view runs the caller's listener
 * instead.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class ConfirmTextDialog extends Dialog implements View.OnClickListener {
    public AppCompatTextView messageView;
    public AppCompatTextView closeButton;
    public String message;
    public View.OnClickListener actionListener;

    public ConfirmTextDialog(Context context, String copyright, int themeResId, View.OnClickListener actionListener, String message) {
        super(context, themeResId);
        this.actionListener = actionListener;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Ids other than close and title fall through the switch, so this dialog's own click
        // handler ignores them.
        switch (v.getId()) {
            case R.id.close:
            case R.id.title:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_text_alert);
        closeButton = findViewById(R.id.close);
        messageView = findViewById(R.id.message);
        closeButton.setOnClickListener(this);
        findViewById(R.id.action).setOnClickListener(actionListener);
        findViewById(R.id.title).setOnClickListener(this);
        messageView.setText(message);
    }
}
