/*
 * Appends a later page of favorite materials: the response is parsed with VideoListParser, its
 * items are added to the owner's existing materialAdapter, and loadMoreComplete clears the
 * adapter's loading state.
 */
package app.favorite.pages;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

public class MaterialPageCallback implements SuccessCallback {
    public final MaterialListView owner;

    public MaterialPageCallback(MaterialListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = this.owner.materialAdapter;
        BaseDataSet parser = new VideoListParser();
        parser.data = result;
        adapter.addData((Collection) parser.getItems());
        this.owner.materialAdapter.loadMoreComplete();
    }
}
