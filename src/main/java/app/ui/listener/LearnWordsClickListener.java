/*
 * Sends each debounced click from the LearnWordsActivity binding to the activity's
 * onViewClicked(). That method receives no View, so it cannot tell which view was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordsActivity;
import com.example.ins.ui.activity.LearnWordsActivity_ViewBinding;

public class LearnWordsClickListener extends DebouncingOnClickListener {

    public final LearnWordsActivity activity;

    public LearnWordsClickListener(LearnWordsActivity_ViewBinding victim, LearnWordsActivity learnWordsActivity) {
        this.activity = learnWordsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
