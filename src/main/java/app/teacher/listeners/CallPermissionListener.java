/*
 * Click handler for a dialog option: it captures an image when the activity's permissions are
 * already held, otherwise it asks for them, and it dismisses the dialog on both paths.
 */
package app.teacher.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;

public class CallPermissionListener implements View.OnClickListener {

    public final TeacherInfoActivity activity;

    public final Dialog dialog;

    public CallPermissionListener(TeacherInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (permission.PermissionHelper.hasPermissions(activity, TeacherInfoActivity.getPermissions(activity))) {
            TeacherInfoActivity.captureImageFor(activity);
        } else {
            TeacherInfoActivity.requestPermissionsFor(activity);
        }
        dialog.dismiss();
    }
}
