/*
 * Handles clicks inside the notification dialog. Only a click on the view with id action dismisses
 * the dialog the check listener stored in the activity and opens the notification settings; clicks
 * on any other view are ignored.
 */
package app.ui.listener;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.LearnRemindActivity;

public class LearnRemindDialogClick implements View.OnClickListener {
    public final LearnRemindCheckListener ib;

    public LearnRemindDialogClick(LearnRemindCheckListener ib) {
        this.ib = ib;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action) {
            LearnRemindActivity.getReminderDialogHolder(ib.activity).dismiss();
            LearnRemindActivity.callOpenNotificationSettings(ib.activity);
        }
    }
}
