/*
 * Handles the service course list response on the subscription screen. On code 200 it parses the
 * items into a CourseAdapter and shows them in the course RecyclerView; otherwise it shows the
 * server's msg.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.course.parse.CourseParser;
import app.ui.adapter.CourseAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.SubscribeActivity;

import java.util.ArrayList;

public class SubscribeCourseCallback implements SuccessCallback {
    public final SubscribeActivity activity;

    public SubscribeCourseCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String dataString) {
        JSONObject jsonObject = JSON.parseObject(dataString);
        if (jsonObject.getInteger("code") == 200) {
            // CourseParser gets the whole raw response string rather than the already-parsed
            // object and builds the item list itself through getItems.
            BaseDataSet parser = new CourseParser();
            parser.data = dataString;
            ArrayList<DataMap> list = parser.getItems();
            // The adapter is stored on the activity first, then read back through getProduct to
            // attach it, so the activity holds the same instance the RecyclerView uses.
            SubscribeActivity.setProduct(activity, new CourseAdapter(list, activity));
            activity.mRvServiceCourse.setAdapter(SubscribeActivity.getProduct(activity));
        } else {
            MessageDialogs.showLong(activity,
                    jsonObject.getString("msg"));
        }
    }
}
