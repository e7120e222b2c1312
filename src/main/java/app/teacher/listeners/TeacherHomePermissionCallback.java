package app.teacher.listeners;

import com.example.ins.R;
import com.example.ins.teacher.activity.TeacherHomeActivity;

import java.util.List;

import common.util.AlertUtil;

import permission.PermissionCallback;

public class TeacherHomePermissionCallback implements PermissionCallback {
public final  TeacherHomeActivity activity;

  public TeacherHomePermissionCallback(TeacherHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(int requestCode, List<String> permissions) {
    // Only request code 200 is acted on in onDenied; onGranted is empty, so it does nothing for any code.
    if (requestCode == 200) {
      AlertUtil.showToast(activity, R.string.as_same_permission, activity, 1);
    }
  }

  @Override
  public void onGranted(int requestCode, List<String> permissions) {
  }
}
