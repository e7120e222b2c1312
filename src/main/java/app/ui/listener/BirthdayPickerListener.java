/*
 * Handles a date chosen in the time picker: formats it through InfoActivity, stores that text as
 * the birth date, then shows the stored value in the birth field.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.example.ins.ui.activity.InfoActivity;

import java.util.Date;

public class BirthdayPickerListener implements OnTimeSelectListener {
    private final InfoActivity activity;

    public BirthdayPickerListener (InfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        InfoActivity.setBirthDate(activity, InfoActivity.formatDate(activity, date));
        activity.mTvBirth.setText(InfoActivity.getBirthDate(activity));
    }

}
