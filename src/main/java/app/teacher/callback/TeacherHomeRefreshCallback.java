/*
 * Handles a further page of live records for the teacher home list: parses the response with
 * LiveRecordParser, appends the items to the fragment's existing course adapter and marks the
 * load-more step complete.
 */
package app.teacher.callback;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.home.parser.LiveRecordParser;

import com.example.ins.teacher.fragment.TeacherHomeFragment;

public class TeacherHomeRefreshCallback implements SuccessCallback {
    public final TeacherHomeFragment fragment;

    public TeacherHomeRefreshCallback(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        final BaseDataSet dataSet = new LiveRecordParser();
        dataSet.setData(data);
        // The response code is not checked here; a failed parse appends an empty list, and the
        // adapter must already have been installed by TeacherHomeResponseCallback.
        TeacherHomeFragment.getCourseAdapter(fragment).addData(dataSet.getItems());
        TeacherHomeFragment.getCourseAdapter(fragment).loadMoreComplete();
    }
}
