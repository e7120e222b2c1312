/*
 * Handles the first page of the live class list and closes the loading dialog. On a 200 code it
 * records the total item count, parses the response into rows and installs a fresh adapter with
 * load-more wired to the RecyclerView. Any other code shows the server's msg in a long message
 * dialog.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CourseItemAdapter;
import app.ui.dialog2.MessageDialogs;
import app.course.parse.CourseListParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LiveClassListActivity;

import java.util.ArrayList;

public class LiveClassListLoadListener implements SuccessCallback {

    public final LiveClassListActivity activity;

    public LiveClassListLoadListener(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        LiveClassListActivity.getLoadingDialog(activity).dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        // A response without a numeric code fails when the Integer is unboxed.
        int code = jsonObject.getInteger("code");
        if (code == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // total is stored as an item count; the paging runnable divides it by the page size to
            // find the last page.
            int total = Integer.parseInt(data.getString("total"));
            LiveClassListActivity.setTotalPages(activity, total);
            BaseDataSet parser = new CourseListParser();
            // The parser is given the whole response text, not just the data object.
            parser.data = result;
            ArrayList<DataMap> items = parser.getItems();
            LiveClassListActivity.setListAdapter(activity, new CourseItemAdapter(activity, items));
            // Load-more is wired to the freshly stored adapter, which is then set on the list,
            // replacing any earlier adapter.
            LiveClassListActivity.getListAdapter(activity).setOnLoadMoreListener(activity, activity.mRvLiveClass);

            activity.mRvLiveClass.setAdapter(LiveClassListActivity.getListAdapter(activity));
        } else {
            MessageDialogs.showLong(activity, jsonObject.getString("msg"));
        }
    }
}
