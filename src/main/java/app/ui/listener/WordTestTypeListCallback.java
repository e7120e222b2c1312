/*
 * Builds the first page of the word test type list. It closes the progress dialog; on code 200 it
 * stores the total, parses the products, creates a new adapter, sets up load-more and attaches the
 * adapter to the RecyclerView. Any other code shows the server message.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.ProductListParser;
import app.ui.adapter.CompletedAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordTestTypeActivity;

import java.util.ArrayList;

public class WordTestTypeListCallback implements SuccessCallback {
    public final WordTestTypeActivity activity;

    public WordTestTypeListCallback(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The dialog closes before the code check, so it also closes on error replies.
        WordTestTypeActivity.getProgressDialog(activity).dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getInteger("code") == 200) {
            JSONObject object = jsonObject.getJSONObject("data");
            // The total arrives as a string and is parsed. A non-numeric value throws before any
            // adapter is set.
            WordTestTypeActivity.setTotalPages(activity, Integer.parseInt(object.getString("total")));
            BaseDataSet parser = new ProductListParser();
            parser.data = result;
            ArrayList<DataMap> items = parser.getItems();
            // The new adapter replaces any earlier one. The refresh callback later appends to it
            // through getCategoryAdapter.
            WordTestTypeActivity.setAdapter(activity, new CompletedAdapter(activity, items));
            // The load-more listener and the RecyclerView both use the adapter returned by
            // getCategoryAdapter.
            WordTestTypeActivity.getCategoryAdapter(activity).setOnLoadMoreListener(activity, activity.mRvWordTestType);
            activity.mRvWordTestType.setAdapter(WordTestTypeActivity.getCategoryAdapter(activity));
        } else {
            MessageDialogs.showLong(activity, jsonObject.getString("msg"));
        }
    }
}
