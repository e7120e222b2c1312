/*
 * Permission result handler for request code 200: a grant starts image capture, and a denial shows
 * a toast with the permission-settings string. Other codes are ignored.
 */
package app.teacher.listeners;

import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherInfoActivity;

import java.util.List;

public class PermissionCallback implements permission.PermissionCallback {

    public final TeacherInfoActivity activity;

    public PermissionCallback(TeacherInfoActivity activity) {this.activity = activity;}

    @Override
    public void onGranted(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 200) {
            TeacherInfoActivity.captureImageFor(activity);
        }
    }

    @Override
    public void onDenied(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 200) {
            common.util.AlertUtil.showToast(activity, R.string.clock_permission_set, activity, 1);
        }
    }
}
