/*
 * Receives the result of the register info screen's permission request. For request code 200, it
 * opens the camera when permission is granted and shows a toast when it is denied.
 */
package app.ui.listener;

import common.util.AlertUtil;
import permission.PermissionCallback;

import com.example.ins.ui.activity.RegisterInfoActivity;

import java.util.List;

public class RegisterInfoPermissionCallback implements PermissionCallback {
    public final RegisterInfoActivity activity;

    public RegisterInfoPermissionCallback(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode, List<String> permissions) {
        // Results for any other request code are ignored in both callbacks.
        if (requestCode == 200) {
            RegisterInfoActivity.openCameraFrom(activity);
        }
    }

    @Override
    public void onDenied(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            AlertUtil.showToast(activity, 2131755300, activity, 1);
        }
    }
}
