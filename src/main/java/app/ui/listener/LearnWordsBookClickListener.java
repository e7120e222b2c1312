/*
 * Forwards debounced clicks to LearnWordsBookActivity.onViewClicked without the view, so every
 * view using this listener triggers the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordsBookActivity;
import com.example.ins.ui.activity.LearnWordsBookActivity_ViewBinding;

public class LearnWordsBookClickListener extends DebouncingOnClickListener {

    private final LearnWordsBookActivity activity;

    public LearnWordsBookClickListener(LearnWordsBookActivity_ViewBinding binding, LearnWordsBookActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the debouncing base class before reaching here.
        activity.onViewClicked();
    }

}
