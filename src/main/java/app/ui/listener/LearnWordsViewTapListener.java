/*
 * Forwards debounced taps to LearnWordsViewActivity.onViewClicked with the tapped view, so the
 * activity chooses the action per view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordsViewActivity;
import com.example.ins.ui.activity.LearnWordsViewActivity_ViewBinding;

public class LearnWordsViewTapListener extends DebouncingOnClickListener {

    private final LearnWordsViewActivity activity;

    public LearnWordsViewTapListener(LearnWordsViewActivity_ViewBinding binding, LearnWordsViewActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the debouncing base class before this call.
        activity.onViewClicked(view);
    }

}
