/*
 * Appends a later page of training history to TrainingHistoryList's adapter, parsing the raw reply
 * with a DailyPracticeParser and then marking the load-more step complete.
 */
package app.favorite.pages;

import app.course.parse.DailyPracticeParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;

import java.util.ArrayList;

public class CommunityPostAppendCallback implements SuccessCallback {

    public final TrainingHistoryList owner;

    public CommunityPostAppendCallback(TrainingHistoryList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        BaseDataSet bds = new DailyPracticeParser();
        bds.data = success;
        ArrayList<DataMap> list = bds.getItems();
        // Needs the adapter that CommunityPostResponse creates on a 200 reply; before that it is
        // null.
        owner.adapter.addData(list);
        owner.adapter.loadMoreComplete();
    }
}
