package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.AllReplysActivity;
import com.example.ins.ui.activity.AllReplysActivity_ViewBinding;

/**
 * Forwards clicks to comment; the binding argument is not kept.
 */
public class CommentClickListener extends b_2 {

	public final AllReplysActivity activity;

	public CommentClickListener(AllReplysActivity_ViewBinding binding, AllReplysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(View v) {
		this.activity.comment();
	}
}
