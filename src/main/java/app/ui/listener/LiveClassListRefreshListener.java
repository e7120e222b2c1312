/*
 * Appends the next page of live classes, parsed from the response, to the adapter built by the
 * first-page load, then marks that load-more round complete. No response code is checked, so the
 * adapter must already exist when this runs.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.CourseListParser;

import com.example.ins.ui.activity.LiveClassListActivity;

import java.util.Collection;

public class LiveClassListRefreshListener implements SuccessCallback {

    public final LiveClassListActivity activity;

    public LiveClassListRefreshListener(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseDataSet parser = new CourseListParser();
        parser.data = result;
        LiveClassListActivity.getListAdapter(activity).addData((Collection) parser.getItems());
        LiveClassListActivity.getListAdapter(activity).loadMoreComplete();
    }
}
