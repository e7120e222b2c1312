/*
 * Stores the topic ids from the server in shared preferences as a string set under topicIds. When
 * the code is not 200, it shows the server's message in a long toast.
 */
package app.ui.listener;

import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TopicDetailActivity;

import java.util.HashSet;
import java.util.Set;

public class TopicDetailIdsCallback implements SuccessCallback {
    public final TopicDetailActivity activity;

    public TopicDetailIdsCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            if (jsonObject.getString("code").equals("200")) {
                JSONArray ids = jsonObject.getJSONObject("data").getJSONArray("ids");
                // A set drops duplicate ids, and an empty array stores an empty set.
                Set<String> topicIds = new HashSet<>();
                for (int i = 0; i < ids.size(); i++) {
                    topicIds.add(ids.getString(i));
                }
                SharedPrefs.putStringSet2("topicIds", topicIds);
            } else {
                Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure, such as a missing data object or ids array, is caught and only printed.
            // Nothing is saved, and no toast is shown.
            e.printStackTrace();
        }
    }
}
