/*
 * A second debounced listener for the setting screen. It also passes the clicked view to the term
 * method, so both bound views share one handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SettingActivity;
import com.example.ins.ui.activity.SettingActivity_ViewBinding;

public class SettingActivityTermClickAlt extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingActivityTermClickAlt(SettingActivity_ViewBinding target, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.term(view);
    }
}
