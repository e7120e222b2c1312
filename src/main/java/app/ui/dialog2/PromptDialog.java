package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

/**
 * Shows the prompt layout and can't be closed by tapping outside. Its close view is exposed as
 * textView, which is bound in onCreate, and it gets no listener here, so callers must attach one
 * after the dialog is first shown.
 */
public class PromptDialog extends Dialog {
    public AppCompatTextView textView;

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_prompt);

        this.setCanceledOnTouchOutside(false);

        this.textView = this.findViewById(R.id.close);
    }
}
