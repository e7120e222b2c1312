/*
 * A second debounced click listener that also forwards the tapped view to the subscribe activity's
 * click method, so both share one handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

public class SubscribeSecondClickAction extends DebouncingOnClickListener {
    public final SubscribeActivity activity;

    public SubscribeSecondClickAction(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
