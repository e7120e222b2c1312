/*
 * Debounced click listener that routes taps on a SubscribeActivity view into the activity's click
 * method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

/**
 * Passes each view given to a straight to the activity's click method. The binding is unused.
 */
public class SubscribeMonthClickListener extends DebouncingOnClickListener {

    public final SubscribeActivity activity;

    public SubscribeMonthClickListener(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps never reach this line; DebouncingOnClickListener drops them first.
        activity.click(view);
    }
}
