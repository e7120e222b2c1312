/*
 * Starts a wallet recharge by calling activity.recharge on a debounced click; the clicked view is
 * ignored, so any view bound here triggers the same recharge.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.WalletActivity;
import com.example.ins.ui.activity.WalletActivity_ViewBinding;

public class WalletRechargeClickListener extends DebouncingOnClickListener {

    public final WalletActivity activity;

    public WalletRechargeClickListener(WalletActivity_ViewBinding target, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.recharge();
    }
}
