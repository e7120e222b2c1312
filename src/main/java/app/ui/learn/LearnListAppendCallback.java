/*
 * Appends one more page of parsed materials after the existing rows of the MaterialListFragment's
 * FeedAdapter and ends the load-more indicator. The adapter must already be set on the fragment,
 * which NativeAdListener does after the first load.
 */
package app.ui.learn;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.FeedAdapter;

import java.util.ArrayList;

public class LearnListAppendCallback implements SuccessCallback {
    public final MaterialListFragment fragment;

    public LearnListAppendCallback(MaterialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        FeedAdapter feedAdapter = MaterialListFragment.getAdapter(fragment);
        BaseDataSet baseDataSet = new VideoListParser();
        baseDataSet.data = response;
        ArrayList<DataMap> list = baseDataSet.getItems();
        // count is the old size: new items go after the existing rows, and notifyItemRangeInserted receives the first
        // new position.
        final int count = feedAdapter.items.size();
        feedAdapter.items.addAll(count, list);
        feedAdapter.notifyItemRangeInserted(count, list.size());
        // An empty page still gets here: inserting zero rows changes nothing and the indicator
        // still finishes.
        fragment.refreshLayout.finishLoadMore();
    }
}
