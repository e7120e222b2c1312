/*
 * Appends a further page of community posts to the owner's existing adapter: the raw response
 * string goes to a CommunityPostParser, its items are added, and the adapter's load-more state is
 * closed.
 */
package app.favorite.pages;

import app.course.parse.CommunityPostParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;


import java.util.Collection;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemAppendCallback implements SuccessCallback {
    public final CommunityPostList owner;

    public ItemAppendCallback(CommunityPostList owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = this.owner.adapter;
        BaseDataSet parser = new CommunityPostParser();
        parser.data = result;
        adapter.addData((Collection) parser.getItems());
        this.owner.adapter.loadMoreComplete();
    }
}
