/*
 * Debounced click handler for one view of MyStudentsActivity; the teaching listener calls the same
 * click method, so the activity has to tell the cases apart by the view it receives.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.MyStudentsActivity;
import com.example.ins.teacher.activity.MyStudentsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click that DebouncingOnClickListener lets through to the activity's click method
 * with the clicked view.
 */
public class MyStudentsNotTeachingClickListener extends DebouncingOnClickListener {
  /**
   * Set once by the constructor; every click doClick lets through goes to this activity.
   */
  public final MyStudentsActivity activity;

  public MyStudentsNotTeachingClickListener(MyStudentsActivity_ViewBinding viewBinding, MyStudentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
