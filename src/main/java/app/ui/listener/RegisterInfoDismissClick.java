/*
 * Click listener that closes the dialog it was built with and does nothing else.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterInfoDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    public RegisterInfoDismissClick(RegisterInfoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
