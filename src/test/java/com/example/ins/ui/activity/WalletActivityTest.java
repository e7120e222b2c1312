/*
 * Checks the wallet after one paid recharge order: the balance and a single log entry are shown,
 * and the recharge button then starts the pay channel screen without a "router" extra.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.PayTests.SERVER;
import static com.example.ins.ui.activity.PayTests.startOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import backend.BackendServer;

import com.example.ins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void showsTheBalanceAndTheLogThenRechargeOpensThePayChannelsWithoutARouter() throws Exception {
        signIn(SERVER.addUser("Gao"));
        // A recharge product priced 20 in USD; once its stripe order is marked paid, the balance
        // reads "20.0".
        SERVER.table("inappproduct").add(BackendServer.obj("sku", "recharge-20", "price", 20, "currencyType", "USD"));
        SERVER.markOrderPaid(startOrder("stripe", BackendServer.obj("sku", "recharge-20")).getString("orderId"));

        WalletActivity activity = launch(WalletActivity.class);
        // Waits on both conditions because the balance text and the log list load separately, and
        // an empty balance means its load has not finished.
        until(() -> activity.mTvBalance.getText().length() > 0 && activity.paymentLogList.adapter != null);
        assertEquals("20.0", activity.mTvBalance.getText().toString());
        assertEquals(1, activity.paymentLogList.adapter.getData().size());

        tap(activity.findViewById(R.id.bt_recharge));
        // The intent is taken without a class filter, so its component is compared by class name,
        // and then "router" must be absent.
        Intent channels = next(activity, null);
        assertEquals(SelectPayChannelActivity.class.getName(), channels.getComponent().getClassName());
        assertNull(channels.getStringExtra("router"));
    }
}
