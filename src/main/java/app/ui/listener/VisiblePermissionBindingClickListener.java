/*
 * Sends a click to VisiblePermissionActivity.clickVisible together with the clicked view, so one
 * activity method serves several bound views. Repeat clicks are dropped until the debouncer
 * re-enables.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.VisiblePermissionActivity;
import com.example.ins.ui.activity.VisiblePermissionActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class VisiblePermissionBindingClickListener extends DebouncingOnClickListener {

    public final VisiblePermissionActivity activity;

    public VisiblePermissionBindingClickListener(VisiblePermissionActivity_ViewBinding binding, VisiblePermissionActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.clickVisible(view);
    }
}
