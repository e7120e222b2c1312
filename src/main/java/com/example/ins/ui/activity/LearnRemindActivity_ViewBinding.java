/*
 * Fills LearnRemindActivity's three view fields and attaches click listeners to the time row, the
 * repeat row and the save button. Each clicked view is kept so that unbind can remove its
 * listener. unbind clears everything and works only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.LearnRemindClickListener;
import app.ui.listener.LearnRemindTapListener;
import app.ui.listener.LearnRemindPressListener;

import com.example.ins.R;

public class LearnRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LearnRemindActivity target;

  public View view2131296958;

  public View view2131296959;

  public View view2131297415;

  public LearnRemindActivity_ViewBinding(final LearnRemindActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.mSwitchTurn = Utils.findRequiredViewAsType(source, R.id.switch_turn, "field 'mSwitchTurn'", SwitchCompat.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", AppCompatTextView.class);
    target.mTvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'mTvRepeat'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_remind_time, "method 'click'");
    view2131296958 = view;
    // Each row gets its own listener object that holds both this binding and the activity.
    view.setOnClickListener(new LearnRemindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_repeat, "method 'click'");
    view2131296959 = view;
    view.setOnClickListener(new LearnRemindTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    view2131297415 = view;
    view.setOnClickListener(new LearnRemindPressListener(this, target));
  }

  @Override
  public void unbind() {
    LearnRemindActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTurn = null;
    target.mTvRemindTime = null;
    target.mTvRepeat = null;

    // Removing each listener stops the views from keeping references to the activity through them.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
