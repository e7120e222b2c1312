/*
 * Debounced bridge between a LearnWordMessageActivity view and its onViewClicked method; it holds
 * a final reference to the activity for its whole life.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

/**
 * Forwards every click, with its view, to the activity's onViewClicked; the binding argument is
 * not kept.
 */
public class LearnWordMessageSentenceLayoutClickListener extends DebouncingOnClickListener {

	public final LearnWordMessageActivity activity;

	public LearnWordMessageSentenceLayoutClickListener(LearnWordMessageActivity_ViewBinding binding, LearnWordMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// The view passed on is the one the base class reports as clicked.
		this.activity.onViewClicked(v);
	}
}
