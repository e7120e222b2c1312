/*
 * Saves the teacher home page on every debounced click it receives, calling the activity's save
 * method whichever bound view was tapped.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherHomePageActivity;
import com.example.ins.teacher.activity.TeacherHomePageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TeacherHomePageClickListener extends DebouncingOnClickListener {
  public final TeacherHomePageActivity activity;

  public TeacherHomePageClickListener(TeacherHomePageActivity_ViewBinding viewBinding, TeacherHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.save();
  }
}
