/*
 * Handles the first page of class records. It closes the loading dialog, checks the response code,
 * stores the total count, parses the records with LiveRecordParser, and installs a fresh
 * CourseAdapter with load-more bound to the record list view. A code other than 200 shows the
 * server message instead.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.teacher.activity.HaveClassActivity;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import teacher.list.adapter.CourseAdapter;
import app.home.parser.LiveRecordParser;
import app.ui.dialog2.MessageDialogs;

import java.util.ArrayList;

public class HaveClassLoadCallback implements SuccessCallback {

    public final HaveClassActivity activity;

    public HaveClassLoadCallback(HaveClassActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(String result) {
        // Closed before parsing so it does not stay open when the response is an error.
        HaveClassActivity.getLoadingDialog(activity).dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        // getInteger yields an Integer, so a missing code field fails on unboxing.
        if (jsonObject.getInteger("code") == 200) {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            // total is read as a string and parsed; for example, "35" stores 35.
            HaveClassActivity.setTotalCount(activity, Integer.parseInt(dataObject.getString("total")));
            BaseDataSet parser = new LiveRecordParser();
            // The parser receives the whole response text, not just the data object.
            parser.data = result;
            ArrayList<DataMap> recordList = parser.getItems();
            // Each successful load replaces the adapter, dropping any previously appended pages.
            HaveClassActivity.setRecordAdapter(activity, new CourseAdapter(activity, recordList));
            HaveClassActivity.getRecordAdapter(activity).setOnLoadMoreListener(activity, activity.mRvLessonsRecord);
            activity.mRvLessonsRecord.setAdapter(HaveClassActivity.getRecordAdapter(activity));

        } else {
            MessageDialogs.showLong(activity, jsonObject.getString("msg"));
        }
    }
}
