/*
 * Debounced click listener for the setting screen. It passes the clicked view to the activity's
 * term method, which can branch on the view it gets.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SettingActivity;
import com.example.ins.ui.activity.SettingActivity_ViewBinding;

public class SettingActivityTermClick extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingActivityTermClick(SettingActivity_ViewBinding target, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.term(v);
    }
}
