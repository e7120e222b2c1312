/*
 * Appends the next page of topic posts to the existing content adapter when the server replies. It
 * then marks the load-more step as complete, so another page can be requested.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.CommunityPostParser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicDetailRefreshCallback implements SuccessCallback {
    public final TopicDetailActivity activity;

    public TopicDetailRefreshCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = activity.contentAdapter;
        BaseDataSet parser = new CommunityPostParser();
        // The raw reply goes to the parser through its data field before its items are read.
        parser.data = result;
        adapter.addData(parser.getItems());
        activity.contentAdapter.loadMoreComplete();
    }
}
