package app.ui.listener;

import common.util.AlertUtil;

import com.example.ins.R;
import com.example.ins.ui.activity.InfoActivity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Both callbacks act only on request code 200. onGranted opens the camera, and onDenied toasts
 * the camera permission string.
 */
public class InfoPermissionListener implements PermissionCallback {
    public final InfoActivity activity;
    public InfoPermissionListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            InfoActivity.invokeOpenCamera(this.activity);
        }
    }

    @Override
    public void onDenied(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            AlertUtil.showToast(this.activity, R.string.permission_camera, this.activity, 1);
        }
    }
}
