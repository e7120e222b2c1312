/*
 * Debounced click listener for the setting screen. It calls the activity's loginout method and
 * ignores which view was clicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SettingActivity;
import com.example.ins.ui.activity.SettingActivity_ViewBinding;

public class SettingActivityLogoutClick extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingActivityLogoutClick(SettingActivity_ViewBinding target, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.loginout();
    }
}
