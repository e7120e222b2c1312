/*
 * Appends a parsed page of students to the adapter created by the first-page load, then tells the
 * adapter that this load-more round is finished so it can ask again.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.MyStudentsActivity;

import java.util.ArrayList;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.home.parser.UserRecordParser;
import app.net.callback.SuccessCallback;

public class MyStudentsRefreshCallback implements SuccessCallback {
public final  MyStudentsActivity activity;

  public MyStudentsRefreshCallback(MyStudentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    BaseDataSet set = new UserRecordParser();
    set.data = result;
    ArrayList<DataMap> newData = set.getItems();
    // The adapter must already exist, having been set by the first-page load.
    MyStudentsActivity.getStudentAdapter(activity).addData(newData);
    MyStudentsActivity.getStudentAdapter(activity).loadMoreComplete();
  }
}
