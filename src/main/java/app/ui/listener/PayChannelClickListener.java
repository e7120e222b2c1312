/*
 * Forwards debounced clicks to SelectPayChannelActivity.click; the view is dropped, so every
 * attached view triggers the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectPayChannelActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity_ViewBinding;

public class PayChannelClickListener extends DebouncingOnClickListener {

    private final SelectPayChannelActivity activity;

    public PayChannelClickListener(SelectPayChannelActivity_ViewBinding binding, SelectPayChannelActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class lets only the first of rapid taps reach this call.
        activity.click();
    }

}
