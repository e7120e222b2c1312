/*
 * Passes debounced clicks from the pay service views to the activity's click method with the
 * clicked view. Only the activity reference is kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.PayServiceActivity;
import com.example.ins.ui.activity.PayServiceActivity_ViewBinding;

public class PayServiceViewClickListener extends DebouncingOnClickListener {
    public final PayServiceActivity activity;

    public PayServiceViewClickListener(PayServiceActivity_ViewBinding payServiceActivity_viewBinding, PayServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
