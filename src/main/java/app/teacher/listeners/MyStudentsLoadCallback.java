/*
 * Handles the first page of the student list: it closes the loading dialog, stores the total
 * count, parses the rows and installs a new adapter wired for paging.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.MyStudentsActivity;

import java.util.ArrayList;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.home.parser.UserRecordParser;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import teacher.list.adapter.StudentAdapter;

public class MyStudentsLoadCallback implements SuccessCallback {
  public final MyStudentsActivity activity;

  public MyStudentsLoadCallback(MyStudentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    // Dismissed before the code check, so the dialog also closes when the server reports an error.
    MyStudentsActivity.getLoadingDialog(activity).dismiss();
    JSONObject object = JSON.parseObject(result);
    if (object.getInteger("code") == 200) {
      ArrayList<DataMap> items;
      JSONObject data = object.getJSONObject("data");
      // The total arrives as a string and feeds the load-more task's last-page calculation; a
      // non-numeric value makes parseInt throw.
      MyStudentsActivity.setTotalCount(activity, Integer.parseInt(data.getString("total")));
      BaseDataSet set = new UserRecordParser();
      // The parser is given the whole raw response, not just the data object.
      set.data = result;
      items = set.getItems();
      MyStudentsActivity.setStudentAdapter(activity, new StudentAdapter(activity, items));
      MyStudentsActivity.getStudentAdapter(activity).setOnLoadMoreListener(activity, activity.mRvStudent);
      activity.mRvStudent.setAdapter(MyStudentsActivity.getStudentAdapter(activity));
    } else {
      MessageDialogs.showLong(activity, object.getString("msg"));
    }
  }
}
