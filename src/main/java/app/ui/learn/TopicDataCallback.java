/*
 * Shows topics on TopicFragment after a request, with the list shape chosen by type. Each adapter
 * is stored on the fragment before it is set on mRvTopic, and the two kinds use separate stored
 * fields, so the fragment holds a reference to whichever adapter is showing.
 */
package app.ui.learn;

import app.course.parse.FollowedTopicParser;
import app.course.parse.TopicListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.TopicAdapter;
import app.ui.adapter.FollowedTopicAdapter;

import com.example.ins.ui.fragment.TopicFragment;

import java.util.ArrayList;

public class TopicDataCallback implements SuccessCallback {
    /**
     * Fixed at construction: 0 selects the topic list and 1 the followed-topic list.
     */
    public final int type;
    public final TopicFragment fragment;

    public TopicDataCallback(TopicFragment topicFragment, int type) {
        this.fragment = topicFragment;
        this.type = type;
    }

    @Override
    public void onSuccess(String response) {
        // The dialog is dismissed for every type and before parsing, so it closes even when
        // parsing throws.
        fragment.dialog.dismiss();
        // Type 0 uses TopicListParser with TopicAdapter, and type 1 uses FollowedTopicParser with
        // FollowedTopicAdapter. Any other value leaves the list unchanged.
        if (type == 0) {
            BaseDataSet baseDataSet = new TopicListParser();
            baseDataSet.data = response;
            ArrayList<DataMap> list = baseDataSet.getItems();
            TopicFragment.setTopicAdapter(fragment, new TopicAdapter(fragment, list));
            fragment.mRvTopic.setAdapter(TopicFragment.getTopicAdapter(fragment));
        } else if (type == 1) {
            BaseDataSet baseDataSet1 = new FollowedTopicParser();
            baseDataSet1.data = response;
            ArrayList<DataMap> list1 = baseDataSet1.getItems();
            TopicFragment.setCatalogAdapter(fragment, new FollowedTopicAdapter(fragment, list1));
            fragment.mRvTopic.setAdapter(TopicFragment.getCatalogAdapter(fragment));
        }
    }
}
