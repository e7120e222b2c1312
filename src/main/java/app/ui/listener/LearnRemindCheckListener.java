/*
 * Asks the user to allow notifications when the learning reminder is switched on while
 * notifications are disabled. It builds a confirm dialog whose clicks go to
 * LearnRemindDialogClick, stores it in the activity and shows it; switching off does nothing here.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.ui.dialog2.ConfirmTextDialog;

import com.example.ins.ui.activity.LearnRemindActivity;

public class LearnRemindCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LearnRemindActivity activity;

    public LearnRemindCheckListener(LearnRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!LearnRemindActivity.checkNotificationEnabled(activity)) {
                // The dialog is stored before show() because LearnRemindDialogClick reads it back
                // from the activity to dismiss it.
                LearnRemindActivity.setReminderDialogHolder(activity,
                        new ConfirmTextDialog(activity, "",
                                2131820743,
                                new LearnRemindDialogClick(this),
                                activity.getResources().getString(2131755588)));
                LearnRemindActivity.getReminderDialogHolder(activity).show();
            }
        }
    }
}
