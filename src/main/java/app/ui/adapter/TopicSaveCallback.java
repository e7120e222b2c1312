/*
 * Parses the JSON reply to a topic save request. If "code" is anything other than "200", the
 * server's "msg" is shown in a long toast. Otherwise the data.ids array is copied into a string
 * set and stored under "topicIds" in SharedPrefs.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles the reply to the topic save request posted by FollowedTopicAdapter.
 */
public class TopicSaveCallback implements SuccessCallback {
    public final FollowedTopicAdapter topicAdapter;
    public TopicSaveCallback(FollowedTopicAdapter adapter) {
        topicAdapter = adapter;
    }
    @Override
    public void onSuccess(String response) {
        try {
            JSONObject responseObj = JSON.parseObject(response);
            // The code is compared as a string. If the reply has no code, getString returns null,
            // equals throws, and the catch below handles it.
            if (!responseObj.getString("code").equals("200")) {
                Toast.makeText(FollowedTopicAdapter.getFragment(topicAdapter).getActivity(), responseObj.getString("msg"), Toast.LENGTH_LONG).show();
                return;
            }
            JSONArray idsArray = responseObj.getJSONObject("data").getJSONArray("ids");
            Set<String> stringSet = new HashSet<>();
            // Duplicate ids in the reply collapse into one entry in the HashSet.
            for (int i = 0; i < idsArray.size(); ++i) {
                stringSet.add(idsArray.getString(i));
            }
            SharedPrefs.putStringSet2("topicIds", stringSet);
        } catch (Exception e) {
            // Any parse failure or missing field is only logged: nothing is stored and no toast is
            // shown.
            e.printStackTrace();
        }
    }
}
