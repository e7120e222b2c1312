/*
 * Handles a date chosen in the pickerview time picker: the date is formatted through
 * RegisterInfoActivity, stored as the birth value, then read back from the activity and shown in
 * mTvBirth.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.example.ins.ui.activity.RegisterInfoActivity;

import java.util.Date;

public class BirthDatePickListener implements OnTimeSelectListener {
    public final RegisterInfoActivity activity;

    public BirthDatePickListener(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        RegisterInfoActivity.setBirth(activity, RegisterInfoActivity.formatDateFor(activity, date));
        activity.mTvBirth.setText(RegisterInfoActivity.getBirth(activity));
    }
}
