/*
 * Routes a debounced click to the all-replies screen's comment action; only the activity is kept,
 * not the view binding.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.AllReplysActivity;
import com.example.ins.ui.activity.AllReplysActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class CommentClickListener extends DebouncingOnClickListener {

	public final AllReplysActivity activity;

	public CommentClickListener(AllReplysActivity_ViewBinding binding, AllReplysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.comment();
	}
}
