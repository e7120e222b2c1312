package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

/**
 * Shows the simple layout, and its close text dismisses the dialog through a DismissListener bound
 * to this dialog.
 */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_simple);
        ((AppCompatTextView) this.findViewById(R.id.close)).setOnClickListener(new DismissListener(this));
    }
}
