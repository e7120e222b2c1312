/*
 * Shows the teacher list after closing the progress dialog. It parses the response into rows, logs
 * a teacher-list statistics event and sets a new adapter on the RecyclerView.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MyTeacherAdapter;
import app.course.parse.TeacherListParser;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.MyTeacherListActivity;

import java.util.ArrayList;

public class MyTeacherListLoadListener implements SuccessCallback {

    public final MyTeacherListActivity activity;

    public MyTeacherListLoadListener(MyTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Dismissed outside the try, so the dialog closes even when parsing fails.
        MyTeacherListActivity.getProgressDialog(activity).dismiss();
        try {
            BaseDataSet parser = new TeacherListParser();
            parser.data = result;
            ArrayList<DataMap> dataList = parser.getItems();
            StatService.onEvent(activity, "teacherList", "教师列表", null);
            MyTeacherAdapter adapter = new MyTeacherAdapter(activity, dataList);
            activity.mRvMyTeacher.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
