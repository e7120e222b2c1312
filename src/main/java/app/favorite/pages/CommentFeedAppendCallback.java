/*
 * Parses a later page of comments from the raw reply with a CommentParser, adds the items to the
 * owner's adapter, and then tells the adapter that this load-more step has finished.
 */
package app.favorite.pages;

import app.course.parse.CommentParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;

import java.util.ArrayList;

public class CommentFeedAppendCallback implements SuccessCallback {

    public final CommentFeedLoader owner;

    public CommentFeedAppendCallback(CommentFeedLoader pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        BaseDataSet bds = new CommentParser();
        bds.data = success;
        ArrayList<DataMap> list = bds.getItems();
        // owner.adapter must already exist here, and CommentFeedResponse is the shown code that
        // creates it.
        owner.adapter.addData(list);
        owner.adapter.loadMoreComplete();
    }
}
