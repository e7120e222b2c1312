/*
 * Appends a later page of user messages: the raw response goes to a MessageListParser, its items
 * are added to the owner's messageAdapter, which must already exist, and the adapter's loading
 * state is then cleared.
 */
package app.favorite.pages;

import app.course.parse.MessageListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

public class MessageAppendCallback implements SuccessCallback {
    public final MessageListView owner;

    public MessageAppendCallback(MessageListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = owner.messageAdapter;
        BaseDataSet parser = new MessageListParser();
        parser.data = result;
        adapter.addData((Collection) parser.getItems());
        owner.messageAdapter.loadMoreComplete();
    }
}
