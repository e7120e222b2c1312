/*
 * Dialog button handler. It opens the camera at once when the activity's required permissions are
 * already held; otherwise it asks for them.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import permission.PermissionHelper;

import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterInfoPermissionClick implements View.OnClickListener {
    public final RegisterInfoActivity activity;
    public final Dialog dialog;

    public RegisterInfoPermissionClick(RegisterInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PermissionHelper.hasPermissions(activity, RegisterInfoActivity.getPermissions(activity))) {
            RegisterInfoActivity.openCameraFrom(activity);
        } else {
            RegisterInfoActivity.requestPermissionsFrom(activity);
        }
        // The dialog is dismissed on both paths, after the camera or the request has been started.
        dialog.dismiss();
    }
}
