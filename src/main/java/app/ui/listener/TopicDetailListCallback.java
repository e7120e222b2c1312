/*
 * Builds the first page of a topic's post list. It closes the loading dialog; on code 200 it
 * stores the total, parses the posts, creates a new adapter, sets up load-more and attaches the
 * adapter to the RecyclerView. Any other code shows the server message.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.CommunityPostParser;
import app.ui.adapter.TopicPostAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TopicDetailActivity;

import java.util.ArrayList;

public class TopicDetailListCallback implements SuccessCallback {
    public final TopicDetailActivity activity;

    public TopicDetailListCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The dialog closes before the code check, so it also closes on error replies.
        activity.loadingDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getInteger("code") == 200) {
            JSONObject object = jsonObject.getJSONObject("data");
            // The total arrives as a string and is parsed. A non-numeric value throws here, before
            // any adapter is made.
            activity.total = Integer.parseInt(object.getString("total"));
            BaseDataSet parser = new CommunityPostParser();
            parser.data = result;
            ArrayList<DataMap> items = parser.getItems();
            // A new adapter replaces any earlier one. The poll runnable and the refresh callback
            // later reach it through this field.
            activity.contentAdapter = new TopicPostAdapter(activity, items);
            activity.contentAdapter.setOnLoadMoreListener(activity, activity.mRvNewestTopic);
            activity.mRvNewestTopic.setAdapter(activity.contentAdapter);
        } else {
            MessageDialogs.showLong(activity, jsonObject.getString("msg"));
        }
    }
}
