/*
 * Dialog button handler that opens settings through the register info activity and then dismisses
 * the dialog. Settings open first and the dialog closes after.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterInfoSettingsClick implements View.OnClickListener {
    public final RegisterInfoActivity activity;
    public final Dialog dialog;

    public RegisterInfoSettingsClick(RegisterInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RegisterInfoActivity.openSettingsFrom(activity);
        dialog.dismiss();
    }
}
