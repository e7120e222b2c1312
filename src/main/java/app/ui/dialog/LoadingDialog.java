/*
 * Themed dialog whose content, the show_loading layout, is set in onCreate rather than in the
 * constructor.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.ins.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(final Context context, final String title, final int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(final Bundle state) {
        super.onCreate(state);
        this.setContentView(R.layout.show_loading);
    }
}
