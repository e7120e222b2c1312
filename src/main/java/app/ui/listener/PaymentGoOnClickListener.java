package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.PaymentActivity;
import com.example.ins.ui.activity.PaymentActivity_ViewBinding;

/**
 * Calls the activity's goOn for any view passed to a, whichever view it is.
 */
public class PaymentGoOnClickListener extends b_2 {

    public final PaymentActivity activity;

    public PaymentGoOnClickListener(PaymentActivity_ViewBinding binding, PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void a(View view) {
        activity.goOn();
    }
}
