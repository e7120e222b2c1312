/*
 * Routes a debounced click to SelectPayChannelActivity.check with the tapped view. This is the
 * same target SelectPayChannelClickListener uses, so both listeners lead into a single check
 * method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectPayChannelActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity_ViewBinding;

public class SelectPayCheckClickListener extends DebouncingOnClickListener {
    public final SelectPayChannelActivity activity;
    public SelectPayCheckClickListener(SelectPayChannelActivity_ViewBinding victim, SelectPayChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.check(view);
    }
}
