/*
 * Checks that the payment log lists only paid orders, ten to a page, and loads the rest when
 * scrolled to the end. Orders are created with PayTests.startOrder and marked paid directly on the
 * backend. The screen's recordController exposes the adapter, the total and the page number that
 * the test polls.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.PayTests.SERVER;
import static com.example.ins.ui.activity.PayTests.startOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;
import backend.CourseRoutes;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionRecordActivityTest {

    @Test
    public void thePaymentLogPagesThroughThePaidOrders() throws Exception {
        signIn(SERVER.addUser("Fang"));
        String course = CourseRoutes.addCourse(SERVER, BackendServer.obj("name", "HSK 1", "amount", "12.5"), new JSONArray());
        // Twelve paid orders give a full first page of 10 and a second page of 2, so the total of
        // 12 differs from the first page's size.
        for (int i = 0; i < 12; i++) {
            SERVER.markOrderPaid(startOrder("paypal", BackendServer.obj("sku", course, "itemType", "COURSE")).getString("orderId"));
        }
        startOrder("paypal", BackendServer.obj("sku", course, "itemType", "COURSE")); // unpaid: not in the log

        // As MineFragment opens it.
        TransactionRecordActivity activity = launch(TransactionRecordActivity.class);
        until(() -> activity.recordController.adapter != null);
        assertEquals(10, activity.recordController.adapter.getData().size());
        // The total counts paid orders only: 12, not 13, because the last order stays unpaid.
        assertEquals(12, activity.recordController.total);

        until(() -> activity.mRvRecord.findViewHolderForAdapterPosition(0) != null);
        TextView amount = activity.mRvRecord.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amountText);
        // The course amount "12.5" is shown as the currency code followed by two decimals:
        // USD12.50.
        assertEquals("USD12.50", amount.getText().toString());

        // Scrolling to the end asks for the next page.
        activity.mRvRecord.scrollToPosition(9);
        // Position 9 is the last row of the first page, and reaching it moves pageNo to 2.
        until(() -> activity.recordController.pageNo == 2);
        // Advances the main looper by one second so any delayed work in the loading path runs;
        // after that the list should hold 10 + 2 = 12 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> activity.recordController.adapter.getData().size() == 12);
    }
}
