/*
 * Passes each debounced click from the SelectPayChannelActivity binding to check(view), giving the
 * activity the tapped view. SelectPayCheckClickListener does the same, so both listeners end in
 * one method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectPayChannelActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity_ViewBinding;

public class SelectPayChannelClickListener extends DebouncingOnClickListener {
    public final SelectPayChannelActivity activity;
    public SelectPayChannelClickListener(SelectPayChannelActivity_ViewBinding victim, SelectPayChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.check(view);
    }
}
