/*
 * A Butter Knife debounced click listener for SettingActivity that sends the clicked view to the
 * activity's term method, not to a click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SettingActivity;
import com.example.ins.ui.activity.SettingActivity_ViewBinding;

public class SettingTermClick extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingTermClick(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.term(v);
    }
}
