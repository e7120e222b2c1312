package app.ui.listener;

import c.a.a.a.a_2;
import c.r.a.b_2;

import com.example.ins.R;
import com.example.ins.ui.activity.InfoActivity;

import java.util.List;

/**
 * Both callbacks act only on request code 200. a opens the camera, and b calls a_2.a with the
 * camera permission string.
 */
public class InfoPermissionListener implements b_2 {
    public final InfoActivity activity;
    public InfoPermissionListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            InfoActivity.invokeOpenCamera(this.activity);
        }
    }

    @Override
    public void b(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            a_2.a(this.activity, R.string.permission_camera, this.activity, 1);
        }
    }
}
