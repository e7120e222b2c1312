/*
 * Reads a course detail response; with code 200 it hands the data object's rtmp string to the
 * activity's passThrough, otherwise it shows the server's msg in a long message dialog.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.TeacherCourseDetailActivity;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

public class TeacherCourseDetailCallback implements SuccessCallback {
  public final TeacherCourseDetailActivity activity;

  public TeacherCourseDetailCallback(TeacherCourseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result){
    JSONObject object = JSON.parseObject(result);
    if (object.getInteger("code") == 200) {
      JSONObject object1 = object.getJSONObject("data");
      // A missing rtmp field passes null through, since fastjson's getString returns null for
      // absent keys.
      TeacherCourseDetailActivity.passThrough(activity, object1.getString("rtmp"));
    } else {
      MessageDialogs.showLong(activity, object.getString("msg"));
    }
  }
}
