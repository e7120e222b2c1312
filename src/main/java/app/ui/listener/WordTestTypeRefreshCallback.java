/*
 * Appends the next page of products to the word test type adapter when the server replies. It then
 * marks the load-more step as complete.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.ProductListParser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestTypeRefreshCallback implements SuccessCallback {
    public final WordTestTypeActivity activity;

    public WordTestTypeRefreshCallback(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = WordTestTypeActivity.getCategoryAdapter(activity);
        BaseDataSet parser = new ProductListParser();
        // The raw reply goes to the parser through its data field before its items are read.
        parser.data = result;
        adapter.addData(parser.getItems());
        // Finishing the step lets the adapter request another page later.
        WordTestTypeActivity.getCategoryAdapter(activity).loadMoreComplete();
    }
}
