/*
 * Appends the next page of exercise cards to the word test list: parses the response with
 * CardListParser and adds the items to the existing card adapter.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.data.model.BaseDataSet;
import app.course.parse.CardListParser;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.WordTestActivity;

import java.util.Collection;

public class WordTestLoadHandler implements SuccessCallback {

    private final WordTestActivity activity;

    public WordTestLoadHandler(WordTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String string) {
        BaseQuickAdapter cardAdapter = WordTestActivity.getCardAdapter(activity);
        BaseDataSet cardListParser = new CardListParser();
        cardListParser.data = string;
        // The adapter must already exist, set by the first-page response; no response code is
        // checked, and loadMoreComplete ends this page's loading state.
        cardAdapter.addData((Collection) cardListParser.getItems());
        WordTestActivity.getCardAdapter(activity).loadMoreComplete();

    }

}
