/*
 * Click handler for the InfoActivity dialog choice that leads to the camera. It checks the
 * activity's permission list with PermissionHelper before acting.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;


import com.example.ins.ui.activity.InfoActivity;

import permission.PermissionHelper;

public class InfoPermissionClickListener implements View.OnClickListener {
    public final InfoActivity activity;
    public final Dialog dialog;
    public InfoPermissionClickListener(InfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The camera opens directly only when the activity holds its permissions. Otherwise
        // the permissions are requested first.
        if (PermissionHelper.hasPermissions(this.activity, InfoActivity.getPermissions(this.activity))) {
            InfoActivity.invokeOpenCamera(this.activity);
        } else {
            InfoActivity.invokeRequestPermissions(this.activity);
        }
        // Dismissal follows either branch, so the dialog closes whether the camera opened or a
        // permission request started.
        dialog.dismiss();
    }
}
