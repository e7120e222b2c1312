package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

/**
 * Debounced click listener that forwards the tapped view to the subscribe activity's click method,
 * which handles it by view.
 */
public class SubscribeClickAction extends DebouncingOnClickListener {
    public final SubscribeActivity activity;

    public SubscribeClickAction(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
