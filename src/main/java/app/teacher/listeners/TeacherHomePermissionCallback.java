package app.teacher.listeners;

import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherHomeActivity;

import java.util.List;

import c.a.a.a.a_2;
import c.r.a.b_2;

public class TeacherHomePermissionCallback implements b_2 {
public final  TeacherHomeActivity activity;

  public TeacherHomePermissionCallback(TeacherHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(int requestCode, List<String> permissions) {
    // Only request code 200 is acted on in b; a is empty, so it does nothing for any code.
    if (requestCode == 200) {
      a_2.a(activity, R.string.as_same_permission, activity, 1);
    }
  }

  @Override
  public void a(int requestCode, List<String> permissions) {
  }
}
