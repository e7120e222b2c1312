/*
 * Receives radio-group selection changes. The constructor stores no reference, and
 * onCheckedChanged has an empty body.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.example.ins.ui.activity.PaymentActivity;

public class PaymentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public PaymentRadioListener(final PaymentActivity activity) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
