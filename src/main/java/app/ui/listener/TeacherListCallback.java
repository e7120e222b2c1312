/*
 * Builds the teacher list from a search reply. It closes the loading dialog, reads the total from
 * data.total, warns when the total is zero, parses the response with PagedTeacherListParser, and
 * installs a fresh UserListAdapter with load-more wired to mRvTeacher. A non-200 code shows the
 * msg field instead.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.UserListAdapter;
import app.ui.dialog2.MessageDialogs;
import app.course.parse.PagedTeacherListParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.TeacherListActivity;

import java.util.ArrayList;

public class TeacherListCallback implements SuccessCallback {
    public final TeacherListActivity activity;
    public TeacherListCallback(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        TeacherListActivity.getLoadingDialog(this.activity).dismiss();
        JSONObject object = JSON.parseObject(response);
        // getInteger returns an Integer that is unboxed for this comparison, so a reply without a
        // code field throws a NullPointerException here.
        if (object.getInteger("code") == 200) {
            JSONObject result = object.getJSONObject("data");
            TeacherListActivity.setTotal(this.activity, Integer.parseInt(result.getString("total")));
            // A total of 0 only shows the message. The adapter is still built, from whatever items
            // the parser returns.
            if (TeacherListActivity.getTotal(this.activity) == 0) {
                MessageDialogs.showLong(activity, this.activity.getResources().getString(R.string.teacher_empty));
            }
            BaseDataSet teacherList = new PagedTeacherListParser();
            teacherList.data = response;
            ArrayList<DataMap> items = teacherList.getItems();
            // Each call replaces the stored adapter. TeacherListRefreshCallback appends later
            // pages to whichever adapter is stored here.
            TeacherListActivity.setTeacherAdapter(this.activity, new UserListAdapter(this.activity, items));
            TeacherListActivity.getTeacherAdapter(this.activity).setOnLoadMoreListener(this.activity, this.activity.mRvTeacher);
            this.activity.mRvTeacher.setAdapter(TeacherListActivity.getTeacherAdapter(this.activity));
        } else {
            MessageDialogs.showLong(activity, object.getString("msg"));
        }
    }
}
