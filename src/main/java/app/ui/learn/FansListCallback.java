/*
 * Handles a later page of fans: parses the response with FansParser, appends the items to the
 * fragment's current fans adapter, then marks that load-more step complete.
 */
package app.ui.learn;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.FansParser;


import com.example.ins.ui.fragment.FansFragment;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FansListCallback implements SuccessCallback {

    public final FansFragment fragment;

    public FansListCallback(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        BaseQuickAdapter adapter = fragment.fansAdapter;
        BaseDataSet parser = new FansParser();
        parser.setData(data);
        ArrayList<DataMap> follows = parser.getItems();
        // fansAdapter must already be set, and no "code" is checked before parsing.
        adapter.addData(follows);
        fragment.fansAdapter.loadMoreComplete();
    }
}
