/*
 * Sends a debounced click on the bound view to the activity's shared click method. ButterKnife's
 * base class drops clicks that arrive before the previous click was handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnRemindActivity;
import com.example.ins.ui.activity.LearnRemindActivity_ViewBinding;

public class LearnRemindTapListener extends DebouncingOnClickListener {
    public final LearnRemindActivity activity;

    public LearnRemindTapListener(LearnRemindActivity_ViewBinding binding, LearnRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
