/*
 * Load-more callback: it parses the next page with LiveRecordParser, appends it to the current
 * CourseAdapter and ends the load-more state.
 */
package app.teacher.listeners;

import com.example.ins.teacher.activity.HaveClassActivity;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.home.parser.LiveRecordParser;
import teacher.list.adapter.CourseAdapter;

import java.util.Collection;

@SuppressWarnings("rawtypes")
public class HaveClassRefreshCallback implements SuccessCallback {

    public final HaveClassActivity activity;

    public HaveClassRefreshCallback(HaveClassActivity activity) {this.activity = activity;}

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String result) {
        // Expects the adapter installed by HaveClassLoadCallback; no response code is checked
        // here.
        CourseAdapter adapter = HaveClassActivity.getRecordAdapter(activity);
        BaseDataSet parser = new LiveRecordParser();
        parser.data = result;
        adapter.addData((Collection) parser.getItems());
        HaveClassActivity.getRecordAdapter(activity).loadMoreComplete();
    }
}
