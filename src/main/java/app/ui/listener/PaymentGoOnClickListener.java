/*
 * Debounced click listener that calls PaymentActivity.goOn() for each accepted click. The clicked
 * view is ignored and the binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.PaymentActivity;
import com.example.ins.ui.activity.PaymentActivity_ViewBinding;

public class PaymentGoOnClickListener extends DebouncingOnClickListener {

    public final PaymentActivity activity;

    public PaymentGoOnClickListener(PaymentActivity_ViewBinding binding, PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void doClick(View view) {
        activity.goOn();
    }
}
