/*
 * Debounced click listener that forwards taps on a VisiblePermissionActivity view.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.VisiblePermissionActivity;
import com.example.ins.ui.activity.VisiblePermissionActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class VisiblePermissionSelfClickListener extends DebouncingOnClickListener {

    public final VisiblePermissionActivity activity;

    public VisiblePermissionSelfClickListener(VisiblePermissionActivity_ViewBinding target, VisiblePermissionActivity activity) {
        // The activity is kept; the target binding passed in is not stored.
        this.activity = activity;
    }

    /**
     * Every click is handed on with its view to the activity's clickVisible; nothing is decided
     * here.
     */
    @Override
    public void doClick(View view) {
        activity.clickVisible(view);
    }
}
