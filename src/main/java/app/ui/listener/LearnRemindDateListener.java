/*
 * Records the time picked in the reminder time picker: it stores the date as milliseconds in the
 * activity, formats it into the activity's reminder text and shows that stored text in the time
 * view.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.example.ins.ui.activity.LearnRemindActivity;

import java.util.Date;

public class LearnRemindDateListener implements OnTimeSelectListener {
    public final LearnRemindActivity activity;

    public LearnRemindDateListener(LearnRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        LearnRemindActivity.setRemindMillis(activity, date.getTime());
        LearnRemindActivity.setRemindTimeText(activity, LearnRemindActivity.formatRemindTime(activity, date));
        activity.mTvRemindTime.setText(LearnRemindActivity.getRemindTimeText(activity));
    }
}
