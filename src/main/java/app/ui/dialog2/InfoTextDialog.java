/*
 * Shows a themed information alert built from item_info_text_alert. The constructor's message is
 * kept in a field and is written into the message view only once onCreate inflates the layout.
 * Both the close button and the title close the dialog, and the action view calls the listener
 * supplied by the caller.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class InfoTextDialog extends Dialog implements View.OnClickListener {
    public AppCompatTextView messageView;
    public AppCompatTextView closeButton;
    public String message;
    public View.OnClickListener actionListener;

    public InfoTextDialog(Context context, String copyright, int themeResId, View.OnClickListener actionListener, String message) {
        super(context, themeResId);
        this.actionListener = actionListener;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Only the close and title ids lead to dismissal; clicks from any other view registered
        // here are ignored.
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
        setContentView(R.layout.item_info_text_alert);
        closeButton = findViewById(R.id.close);
        messageView = findViewById(R.id.message);
        closeButton.setOnClickListener(this);
        findViewById(R.id.action).setOnClickListener(actionListener);
        findViewById(R.id.title).setOnClickListener(this);
        messageView.setText(message);
    }
}
