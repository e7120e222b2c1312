package com.example.ins.ui.activity;

import static com.example.ins.ui.activity.PayTests.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.ins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that nothing opens: they open on their own. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Test
    public void theScreensThatNothingOpensOpenOnTheirOwn() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(member.findViewById(R.id.btn_determine));
        Intent success = shadowOf(member).getNextStartedActivity();
        assertEquals(MemberSuccessActivity.class.getName(), success.getComponent().getClassName());
        Robolectric.buildActivity(MemberSuccessActivity.class, success).setup();

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("price", "9.99")).setup().get();
        assertEquals("9.99", payment.mTotal.getText().toString());

        Robolectric.buildActivity(RechargeBalanceActivity.class).setup();
    }
}
