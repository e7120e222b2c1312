/*
 * Appends a later page of comments to CommentPageList's adapter. The raw reply is parsed by a
 * CommentParser, the items are added, and the adapter is told the load-more step finished.
 */
package app.favorite.pages;

import app.course.parse.CommentParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;

import java.util.ArrayList;

public class CommentPageAppendCallback implements SuccessCallback {

    public final CommentPageList owner;

    public CommentPageAppendCallback(CommentPageList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        BaseDataSet bds = new CommentParser();
        bds.data = success;
        ArrayList<DataMap> list = bds.getItems();
        // owner.adapter is non-null only after CommentPageResponse has handled a 200 reply.
        owner.adapter.addData(list);
        owner.adapter.loadMoreComplete();
    }
}
