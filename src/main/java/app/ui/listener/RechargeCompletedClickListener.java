/*
 * Forwards debounced clicks to RechargeCompletedActivity.determine; the clicked view is not
 * passed, so all attached views behave the same.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RechargeCompletedActivity;
import com.example.ins.ui.activity.RechargeCompletedActivity_ViewBinding;

public class RechargeCompletedClickListener extends DebouncingOnClickListener {

    private final RechargeCompletedActivity activity;

    public RechargeCompletedClickListener(RechargeCompletedActivity_ViewBinding binding, RechargeCompletedActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets only the first of several rapid taps through.
        activity.determine();
    }

}
