/*
 * Logout dialog click handler: only a view with id R.id.action dismisses the dialog and then logs
 * out through TeacherSettingActivity.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherSettingActivity;

public class LogoutDialogConfirmListener implements View.OnClickListener {

    public final TeacherSettingActivity activity;

    public LogoutDialogConfirmListener(TeacherSettingActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        // Clicks from any other view in the dialog do nothing.
        if (view.getId() == R.id.action) {
            TeacherSettingActivity.getLogoutDialog(activity).dismiss();
            TeacherSettingActivity.logoutFromDialog(activity);
        }
    }
}
