/*
 * Reacts to permission results for the home screen: grants are ignored, and a denial shows a toast
 * with the rom_no_permission text only when the request code is 200. Denials under any other
 * request code are silent.
 */
package app.ui.listener;

import common.util.AlertUtil;
import permission.PermissionCallback;

import com.example.ins.R;
import com.example.ins.ui.activity.HomeActivity;

import java.util.List;

public class HomePermissionCallback implements PermissionCallback {

    public final HomeActivity activity;

    public HomePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onGranted(int i, List<String> list) {

    }

    @Override
    public void onDenied(int i, List<String> list) {
        // 如果申请权限被拒绝
        if (i == 200) {
            // 弹窗提示
            AlertUtil.showToast(activity, R.string.rom_no_permission, activity, 1);
        }
    }
}
