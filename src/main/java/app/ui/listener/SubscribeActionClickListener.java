/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * SubscribeActivity.click. The binding argument is not kept.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

public class SubscribeActionClickListener extends DebouncingOnClickListener {
    public final SubscribeActivity activity;

    public SubscribeActionClickListener(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
