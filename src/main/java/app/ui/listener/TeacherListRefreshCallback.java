/*
 * Appends a further page of teachers to the adapter that TeacherListCallback installed. The
 * response is parsed with PagedTeacherListParser and the items are added through addData.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.PagedTeacherListParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.ui.activity.TeacherListActivity;

public class TeacherListRefreshCallback implements SuccessCallback {
    public final TeacherListActivity activity;
    public TeacherListRefreshCallback(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // An adapter must already be stored, which means TeacherListCallback has to have run for
        // the current list before this callback.
        BaseQuickAdapter teacherAdapter = TeacherListActivity.getTeacherAdapter(this.activity);
        BaseDataSet teacherList = new PagedTeacherListParser();
        teacherList.data = response;
        teacherAdapter.addData(teacherList.getItems());
        // loadMoreComplete() runs only after the new items have been passed to the adapter.
        TeacherListActivity.getTeacherAdapter(this.activity).loadMoreComplete();
    }
}
