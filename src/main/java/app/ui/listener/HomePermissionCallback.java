package app.ui.listener;

import c.a.a.a.AlertUtil;
import c.r.a.b_2;

import com.example.ins.R;
import com.example.ins.ui.activity.HomeActivity;

import java.util.List;

public class HomePermissionCallback implements b_2 {

    public final HomeActivity activity;

    public HomePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }


    /**
     * This callback does nothing.
     */
    @Override
    public void a(int i, List<String> list) {

    }

    /**
     * Only calls where i equals 200 show the dialog; any other value is ignored.
     */
    @Override
    public void b(int i, List<String> list) {
        // 如果申请权限被拒绝
        if (i == 200) {
            // 弹窗提示
            AlertUtil.a(activity, R.string.rom_no_permission, activity, 1);
        }
    }
}
