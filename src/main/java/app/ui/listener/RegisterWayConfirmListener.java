/*
 * Passes a debounced click to the activity's registerWay with the clicked view. The register
 * listener calls the same method, and only the view argument differs between the two.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterWayActivity;
import com.example.ins.ui.activity.RegisterWayActivity_ViewBinding;

public class RegisterWayConfirmListener extends DebouncingOnClickListener {
    public final RegisterWayActivity activity;

    public RegisterWayConfirmListener(RegisterWayActivity_ViewBinding binding, RegisterWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.registerWay(v);
    }
}
