/*
 * Routes clicks on the student-detail screen to MyStudentDetailActivity.click, after ButterKnife's
 * debouncing drops rapid repeats.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.MyStudentDetailActivity;
import com.example.ins.teacher.activity.MyStudentDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each click that DebouncingOnClickListener lets through to the activity's click method,
 * along with the clicked view.
 */
public class MyStudentHaveClassClickListener extends DebouncingOnClickListener {
  public final MyStudentDetailActivity activity;

  public MyStudentHaveClassClickListener(MyStudentDetailActivity_ViewBinding viewBinding, MyStudentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // click receives the clicked view itself, so it can tell which view fired.
    activity.click(view);
  }
}
