package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.WalletActivity;
import com.example.ins.ui.activity.WalletActivity_ViewBinding;

public class WalletRechargeClickListener extends b_2 {

    public final WalletActivity activity;

    public WalletRechargeClickListener(WalletActivity_ViewBinding target, WalletActivity activity) {
        this.activity = activity;
    }

    /**
     * Any click on the bound view calls recharge() without passing the view.
     */
    @Override
    public void a(View view) {
        activity.recharge();
    }
}
