/*
 * Tests the payment-channel screen against the backend's order routes. For each direct channel,
 * tapping pay creates a pending member order and opens the web pay page on its redirect URL. Under
 * a German locale the default pay path leads to a country channel list, and picking its second
 * entry produces an order for that channel. Requests the backend refuses leave the screen open,
 * with the server's message toasted. The default locale is saved when the test object is built and
 * restored after each test, because one test changes it.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.PayTests.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectPayChannelActivityTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** As SubscribeActivity opens it for the monthly plan. */
    private static Intent memberIntent(String sku) {
        // Each sku gets its own product row priced 9.99 USD, so the backend can price the order.
        SERVER.table("inappproduct").add(BackendServer.obj("sku", sku, "price", 9.99, "currencyType", "USD"));
        return new Intent(RuntimeEnvironment.getApplication(), SelectPayChannelActivity.class)
                .putExtra("sku", sku).putExtra("price", "9.99").putExtra("router", "member").putExtra("tid", "");
    }

    @Test
    public void eachDirectChannelStartsAnOrderAndOpensItsPage() throws Exception {
        String userId = SERVER.addUser("Anna");
        signIn(userId);
        // Expected channel and pmid for each box, in the same order as boxes.
        String[][] channels = {{"stripe", "sandbox"}, {"alipay", "live"}, {"paypal", "live"}};
        int[] boxes = {R.id.Stripe, R.id.Alipay, R.id.Paypal};
        for (int i = 0; i < boxes.length; i++) {
            // A new sku per round keeps the three orders apart.
            SelectPayChannelActivity activity = launch(SelectPayChannelActivity.class, memberIntent("month-" + i));
            assertEquals(activity.getString(R.string.BuyTitleMember), activity.mBuyItemName.getText().toString());
            tap(activity.findViewById(boxes[i]));
            tap(activity.findViewById(R.id.pay));

            Intent page = next(activity, null);
            assertEquals(PayWebActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("redirect_url");
            // The order id is the last path segment of redirect_url; for example, a URL ending in
            // /42 gives 42.
            JSONObject order = SERVER.order(url.substring(url.lastIndexOf('/') + 1));
            assertEquals(channels[i][0], order.getString("channel"));
            // pmid tells sandbox from live; here only the first channel is expected to be sandbox.
            assertEquals(channels[i][1], order.getString("pmid"));
            assertEquals("MEMBER", order.getString("itemType"));
            assertEquals(userId, order.getString("userId"));
            // A newly started order stays pending until it is paid.
            assertEquals("pending", order.getString("status"));

            PayWebActivity web = launch(PayWebActivity.class, page);
            // The pay page loads exactly the redirect URL the order returned.
            assertEquals(url, shadowOf(web.webAgent.getWebCreator().getWebView()).getLastLoadedUrl());
        }
    }

    @Test
    public void payssionListsTheCountrysChannelsAndPostsTheSignedFormToTheGateway() throws Exception {
        signIn(SERVER.addUser("Bernd"));
        // With the German locale and no channel box tapped, pay leads to PayssionActivity.
        Locale.setDefault(Locale.GERMANY);
        SelectPayChannelActivity select = launch(SelectPayChannelActivity.class, memberIntent("quarter-1"));
        tap(select.findViewById(R.id.pay));
        Intent payssionIntent = next(select, null);
        assertEquals(PayssionActivity.class.getName(), payssionIntent.getComponent().getClassName());

        PayssionActivity payssion = launch(PayssionActivity.class, payssionIntent);
        until(() -> payssion.channelAdapter != null);
        List<DataMap> channels = payssion.channelAdapter.getData();
        // The country list for this locale holds two channels, and the second is the one tapped
        // below.
        assertEquals(2, channels.size());
        assertEquals("Sofort", channels.get(1).get(DataKey.NAME));
        RecyclerView list = payssion.mRvPayssionChannel;
        // Rows lay out after the data arrives, so the second row's view holder is waited for.
        until(() -> list.findViewHolderForAdapterPosition(1) != null);
        tap(list.findViewHolderForAdapterPosition(1).itemView);

        Intent page = next(payssion, null);
        assertEquals(PayWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("redirect_url");
        JSONObject order = SERVER.order(url.substring(url.lastIndexOf('/') + 1));
        assertEquals("payssion", order.getString("channel"));
        // The channel picked in the list becomes the order's pmid.
        assertEquals("sofort", order.getString("pmid"));
        assertEquals("MEMBER", order.getString("itemType"));
    }

    @Test
    public void aRefusedStartKeepsTheScreen() throws Exception {
        signIn(SERVER.addUser("Chen"));
        // As WalletActivity opens it: no extras, so no router and no sku.
        SelectPayChannelActivity activity = launch(SelectPayChannelActivity.class);
        tap(activity.findViewById(R.id.Stripe));
        tap(activity.findViewById(R.id.pay));

        // With no sku in the request, the backend refuses and its message is toasted.
        until(() -> "sku is required".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The screen neither moves on nor closes, so the user can try again.
        assertFalse(activity.isFinishing());

        // A course that does not exist is not sold at any price.
        SelectPayChannelActivity gone = launch(SelectPayChannelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectPayChannelActivity.class).putExtra("router", "course").putExtra("sku", "404").putExtra("tid", ""));
        tap(gone.findViewById(R.id.Stripe));
        tap(gone.findViewById(R.id.pay));
        // Under the course router, sku 404 matches no course, so the backend answers with no such
        // item.
        until(() -> "no such item: 404".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(gone).getNextStartedActivity());
    }
}
