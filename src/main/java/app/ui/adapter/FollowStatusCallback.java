/*
 * Reads a boolean "status" from the response's "data" object and writes it to the owner adapter's
 * favorited state, so {"data":{"status":true}} sets it to true.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class FollowStatusCallback implements SuccessCallback {

    public final TopicPostAdapter owner;

    public FollowStatusCallback(TopicPostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        // A response without "data" yields null here and throws NullPointerException on the next
        // line.
        JSONObject jsonObject = JSON.parseObject(response)
                .getJSONObject("data");
        TopicPostAdapter.setFavorited(owner, jsonObject.getBoolean("status"));
    }
}
