/*
 * Delivers a debounced click on the invitation-code screen to TeacherInvitationCodeActivity.submit
 * with the tapped view. The debounce stops a second, rapid tap from calling submit again.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.TeacherInvitationCodeActivity;
import com.example.ins.ui.activity.TeacherInvitationCodeActivity_ViewBinding;

public class TeacherInvitationClickListener extends DebouncingOnClickListener {
    public final TeacherInvitationCodeActivity activity;
    public TeacherInvitationClickListener(TeacherInvitationCodeActivity_ViewBinding victim, TeacherInvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.submit(view);
    }
}
