/*
 * Clears TeacherHomeActivity's static backPressed flag whenever any message is delivered, whatever
 * its what or payload.
 */
package app.teacher.listeners;

import android.os.Handler;
import android.os.Message;

import com.example.ins.teacher.activity.TeacherHomeActivity;

public class TeacherHomeHandler extends Handler {
  public TeacherHomeHandler(TeacherHomeActivity activity) {
    // The no-argument Handler constructor binds to the Looper of the thread that creates it.
    super();
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    TeacherHomeActivity.backPressed = false;
  }
}
