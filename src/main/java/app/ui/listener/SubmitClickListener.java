package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.TeacherInvitationCodeActivity;
import com.example.ins.ui.activity.TeacherInvitationCodeActivity_ViewBinding;

/**
 * Forwards clicks, with the view, to submit; the binding argument is not kept.
 */
public class SubmitClickListener extends b_2 {

	public final TeacherInvitationCodeActivity activity;

	public SubmitClickListener(TeacherInvitationCodeActivity_ViewBinding binding, TeacherInvitationCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(View v) {
		this.activity.submit(v);
	}
}
