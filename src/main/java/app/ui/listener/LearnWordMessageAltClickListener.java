/*
 * Sends a click to LearnWordMessageActivity.onViewClicked with the clicked view, so that one
 * activity method serves several bound views. Repeat clicks are dropped until the debouncer
 * re-enables on the next main-thread pass.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageAltClickListener extends DebouncingOnClickListener {

    public final LearnWordMessageActivity activity;

    public LearnWordMessageAltClickListener(LearnWordMessageActivity_ViewBinding binding, LearnWordMessageActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
