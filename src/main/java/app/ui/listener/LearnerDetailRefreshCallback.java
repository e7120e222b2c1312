/*
 * Appends the next page of community posts to the learner detail adapter when the server replies.
 * It then marks the load-more step as complete.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.CommunityPostParser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ins.ui.activity.LearnerDetailActivity;

public class LearnerDetailRefreshCallback implements SuccessCallback {
    public final LearnerDetailActivity activity;

    public LearnerDetailRefreshCallback(LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = LearnerDetailActivity.getDynamicAdapter(activity);
        BaseDataSet parser = new CommunityPostParser();
        // The raw reply is handed to the parser through its data field before its items are read.
        parser.data = result;
        adapter.addData(parser.getItems());
        // Finishing the load-more step lets the adapter ask for another page later.
        LearnerDetailActivity.getDynamicAdapter(activity).loadMoreComplete();
    }
}
