/*
 * Sends a click to LiveEventDetailActivity.click together with the view that was hit. Repeated
 * clicks are swallowed until the debouncer re-enables itself on the next main-thread pass.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LiveEventDetailActivity;
import com.example.ins.ui.activity.LiveEventDetailActivity_ViewBinding;

public class LiveEventDetailBindingClickListener extends DebouncingOnClickListener {

    public final LiveEventDetailActivity activity;

    public LiveEventDetailBindingClickListener(LiveEventDetailActivity_ViewBinding binding, LiveEventDetailActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
