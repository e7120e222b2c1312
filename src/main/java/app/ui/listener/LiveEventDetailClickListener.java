/*
 * Forwards a click on the bound view to LiveEventDetailActivity.click with that view.
 * DebouncingOnClickListener ignores further clicks until its posted re-enable has run.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LiveEventDetailActivity;
import com.example.ins.ui.activity.LiveEventDetailActivity_ViewBinding;

public class LiveEventDetailClickListener extends DebouncingOnClickListener {

    public final LiveEventDetailActivity activity;

    public LiveEventDetailClickListener(LiveEventDetailActivity_ViewBinding binding, LiveEventDetailActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
