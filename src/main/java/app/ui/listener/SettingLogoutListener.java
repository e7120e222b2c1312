/*
 * Handles clicks in SettingActivity's dialog. A click on the view with id action dismisses the
 * dialog and then calls triggerLogout. Other views are ignored.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.SettingActivity;

public class SettingLogoutListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action) {
            SettingActivity.getDialog(activity).dismiss();
            SettingActivity.triggerLogout(activity);
        }
    }
}
