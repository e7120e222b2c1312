/*
 * Fills the learner detail screen's post list from the first page of a server reply. The body is
 * parsed twice: with fastjson for code, msg and data.total, and whole by CommunityPostParser for
 * the list items. On success the total is stored through setTotalPages, a new PostAdapter replaces
 * any earlier one, and load-more is wired to mRvCommunityDynamic.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.CommunityPostParser;
import app.ui.adapter.PostAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LearnerDetailActivity;

import java.util.ArrayList;

public class LearnerPostsCallback implements SuccessCallback {
    public final LearnerDetailActivity activity;

    public LearnerPostsCallback(LearnerDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the first-page response, replacing the adapter rather than appending to it.
     */
    @Override
    public void onSuccess(String result) {
        // The dialog closes before parsing, so it is gone even if parsing throws.
        LearnerDetailActivity.getProgressDialog(activity).dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        // A missing "code" field makes the unboxing throw. Any code other than 200 only shows the
        // server message.
        if (jsonObject.getInteger("code") == 200) {
            JSONObject object = jsonObject.getJSONObject("data");
            // "total" arrives as a string, and non-numeric text makes parseInt throw.
            LearnerDetailActivity.setTotalPages(activity, Integer.parseInt(object.getString("total")));
            BaseDataSet parser = new CommunityPostParser();
            // The parser takes the whole response body, not the "data" object.
            parser.data = result;
            ArrayList<DataMap> items = parser.getItems();
            // The new adapter is stored on the activity first, because the next two lines read it
            // back through getDynamicAdapter.
            LearnerDetailActivity.setDynamicAdapter(activity, new PostAdapter(activity, items));
            // The load-more listener is attached before the adapter reaches the RecyclerView.
            LearnerDetailActivity.getDynamicAdapter(activity).setOnLoadMoreListener(activity, activity.mRvCommunityDynamic);
            activity.mRvCommunityDynamic.setAdapter(LearnerDetailActivity.getDynamicAdapter(activity));
        } else {
            // The existing adapter and list are left as they were.
            MessageDialogs.showLong(activity, jsonObject.getString("msg"));
        }
    }
}
