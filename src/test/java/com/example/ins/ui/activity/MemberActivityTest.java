/*
 * Launches MemberActivity and PaymentActivity directly. It checks that the member screen's
 * determine button leads to MemberSuccessActivity, and that the payment screen shows its price
 * extra as the total.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.ins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that nothing opens: they open on their own. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Test
    public void theScreensThatNothingOpensOpenOnTheirOwn() {
        MemberActivity member = launch(MemberActivity.class);
        tap(member.findViewById(R.id.btn_determine));
        follow(member, MemberSuccessActivity.class);

        PaymentActivity payment = launch(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("price", "9.99"));
        // The price is shown as the extra's text, unchanged.
        assertEquals("9.99", payment.mTotal.getText().toString());
    }
}
