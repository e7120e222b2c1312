/*
 * Sends debounced clicks on the subscription screen to the activity's click method with the
 * clicked view. The binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

public class SubscribeClickListener extends DebouncingOnClickListener {
    public final SubscribeActivity activity;

    public SubscribeClickListener(SubscribeActivity_ViewBinding subscribeActivity_viewBinding, SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
