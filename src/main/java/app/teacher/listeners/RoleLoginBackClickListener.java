/*
 * Debounced click handler for one RoleLoginActivity view; the user listener calls the same click
 * method, so that method picks its action from the view it gets.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.RoleLoginActivity;
import com.example.ins.teacher.activity.RoleLoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click that DebouncingOnClickListener lets through to the activity's click method
 * with the clicked view.
 */
public class RoleLoginBackClickListener extends DebouncingOnClickListener {
  /**
   * Final and set in the constructor, so all clicks reach one activity.
   */
  public final RoleLoginActivity activity;

  public RoleLoginBackClickListener(RoleLoginActivity_ViewBinding viewBinding, RoleLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
