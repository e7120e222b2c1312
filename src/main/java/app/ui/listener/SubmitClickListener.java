package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.TeacherInvitationCodeActivity;
import com.example.ins.ui.activity.TeacherInvitationCodeActivity_ViewBinding;

/**
 * Routes a debounced click to the invitation-code screen's submit action and passes the clicked
 * view along. Only the activity is kept, not the view binding.
 */
public class SubmitClickListener extends DebouncingOnClickListener {

	public final TeacherInvitationCodeActivity activity;

	public SubmitClickListener(TeacherInvitationCodeActivity_ViewBinding binding, TeacherInvitationCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.submit(v);
	}
}
