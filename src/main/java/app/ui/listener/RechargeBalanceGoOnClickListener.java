/*
 * Forwards debounced clicks to RechargeBalanceActivity.goOn; the clicked view is not passed, so
 * all attached views behave alike.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RechargeBalanceActivity;
import com.example.ins.ui.activity.RechargeBalanceActivity_ViewBinding;

public class RechargeBalanceGoOnClickListener extends DebouncingOnClickListener {

    private final RechargeBalanceActivity activity;

    public RechargeBalanceGoOnClickListener(RechargeBalanceActivity_ViewBinding binding, RechargeBalanceActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets only the first of rapid taps reach this call.
        activity.goOn();
    }

}
