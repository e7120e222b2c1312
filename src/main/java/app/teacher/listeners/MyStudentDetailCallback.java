/*
 * Parses a student detail response; on code 200 it shows the remaining and used lesson counts from
 * its data object, otherwise it shows the server's msg in a long message dialog.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.teacher.activity.MyStudentDetailActivity;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

public class MyStudentDetailCallback implements SuccessCallback {
public final  MyStudentDetailActivity activity;

  public MyStudentDetailCallback(MyStudentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    JSONObject object1 = JSON.parseObject(result);
    if (object1.getInteger("code") == 200) {
      JSONObject object2 = object1.getJSONObject("data");
      String liveCount = object2.getString("liveCount");
      String liveUsedCount = object2.getString("liveUsedCount");
      // The counts are joined as raw strings between two localized labels, so liveCount "5" and
      // liveUsedCount "3" give the remaining label, then "5", then the cost label, then "3".
      activity.mTvCoursewareReocrd.setText(activity.getResources().getString(R.string.remaining_language) + liveCount + activity.getResources().getString(R.string.school_hours_cost) + liveUsedCount);
    } else {
      MessageDialogs.showLong(activity, object1.getString("msg"));
    }
  }
}
