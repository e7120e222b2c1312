/*
 * Passes debounced clicks to SelectPayChannelActivity.check with the clicked view, so the activity
 * can tell which channel option was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectPayChannelActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity_ViewBinding;

public class PayChannelCheckClickListener extends DebouncingOnClickListener {

    private final SelectPayChannelActivity activity;

    public PayChannelCheckClickListener(SelectPayChannelActivity_ViewBinding binding, SelectPayChannelActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered by the debouncing base class before this call.
        activity.check(view);
    }

}
