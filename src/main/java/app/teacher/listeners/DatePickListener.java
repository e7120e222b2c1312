/*
 * Picker callback that formats the chosen date through the activity and stores it as the birth
 * value. It then shows that stored value in the birth label.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;

import java.util.Date;

public class DatePickListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

    public final TeacherInfoActivity activity;

    public DatePickListener(TeacherInfoActivity activity) {this.activity = activity;}

    @Override
    public void onTimeSelect(Date date, View v) {
        TeacherInfoActivity.setBirth(activity, TeacherInfoActivity.formatDate(activity, date));
        // Reads back through getBirth so the label matches what was stored.
        activity.mTvBirth.setText(TeacherInfoActivity.getBirth(activity));
    }
}
