/*
 * Handles the topic-id response. On code "200" it saves the ids as a string set in shared
 * preferences under "topicIds". Otherwise it shows the server's msg in a long toast.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;

public class TopicIdsCallback implements SuccessCallback {
    public final TopicAdapter host;

    public TopicIdsCallback(TopicAdapter topicAdapter) {
        this.host = topicAdapter;
    }

    @Override
    public void onSuccess(String response) {
        // A parse error or a missing code, data or ids field ends up in the catch, which leaves
        // the stored set unchanged.
        try {
            JSONObject jSONObject = JSON.parseObject(response);
            if (jSONObject.getString("code").equals("200")) {
                JSONArray jSONArray = jSONObject.getJSONObject("data").getJSONArray("ids");
                // A set drops repeated ids, so ["1","1","2"] is stored as two entries.
                HashSet hashSet = new HashSet();
                for (int i = 0; i < jSONArray.size(); i++) {
                    hashSet.add(jSONArray.getString(i));
                }
                SharedPrefs.putStringSet2("topicIds", hashSet);
            } else {
                Toast.makeText(this.host.fragment.getActivity(), jSONObject.getString("msg"), 1).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
