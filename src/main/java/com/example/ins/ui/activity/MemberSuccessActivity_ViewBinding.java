/*
 * Wires MemberSuccessActivity's btn_start_learn button to startLearn through a debouncing click
 * listener. The button is kept in startLearnView so unbind can detach the listener, which captures
 * the activity. A second unbind throws.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberSuccessActivity_ViewBinding implements Unbinder {
  public MemberSuccessActivity target;

  public View startLearnView;

  public MemberSuccessActivity_ViewBinding(final MemberSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The header image and the term text are looked up only to confirm they exist with the
    // expected types. Nothing stores them, so unbind has no activity fields to clear.
    Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderImage'", CircleImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_member_term, "field 'mTvMemberTerm'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_learn, "method 'startLearn'");
    startLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startLearn();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startLearnView.setOnClickListener(null);
    startLearnView = null;
  }
}
