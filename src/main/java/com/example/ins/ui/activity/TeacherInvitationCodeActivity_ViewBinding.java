/*
 * Connects the invitation code screen. mEditInvitationCode comes from edit_invitation_code, and
 * the two buttons, submit and submit1, each receive their own listener class built from this
 * binding and the activity. unbind runs once, nulls the text field and removes both listeners.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SubmitClickListener;
import app.ui.listener.TeacherInvitationClickListener;

import com.example.ins.R;

public class TeacherInvitationCodeActivity_ViewBinding implements Unbinder {
  public TeacherInvitationCodeActivity target;

  public View view2131297114;

  public View view2131296835;

  public TeacherInvitationCodeActivity_ViewBinding(final TeacherInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mEditInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'mEditInvitationCode'", AppCompatEditText.class);
    // One local view variable is reused for both buttons, and each button is saved in its own
    // field first so unbind can detach both.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131297114 = view;
    view.setOnClickListener(new SubmitClickListener(this, target) );
    // Both buttons are described as "method 'submit'", the one activity method that tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.submit1, "method 'submit'");
    view2131296835 = view;
    view.setOnClickListener(new TeacherInvitationClickListener(this, target) );
  }

  @Override
  public void unbind() {
    TeacherInvitationCodeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the rest makes a repeated unbind throw at the check above.
    this.target = null;

    target.mEditInvitationCode = null;

    this.view2131297114.setOnClickListener(null);
    this.view2131297114 = null;
    this.view2131296835.setOnClickListener(null);
    this.view2131296835 = null;
  }
}
