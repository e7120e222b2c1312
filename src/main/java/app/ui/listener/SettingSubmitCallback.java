/*
 * A Play services Task completion listener that shows a toast from a fixed string resource.
 * onComplete fires on success and on failure alike, and the task is not checked.
 */
package app.ui.listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import common.util.AlertUtil;

import com.example.ins.ui.activity.SettingActivity;

public class SettingSubmitCallback implements OnCompleteListener<Void> {
    public final SettingActivity activity;

    public SettingSubmitCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        AlertUtil.showToast(activity, 2131755295, activity, 1);
    }
}
