/*
 * Handles a status response by reading the boolean "status" inside its "data" object and storing
 * it as the adapter's liked flag.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class StatusResponseCallback implements SuccessCallback {
    public final ShareListAdapter owner;

    public StatusResponseCallback(ShareListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        // A response without a "data" object gives null here and fails on the next line.
        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
        ShareListAdapter.setLiked(owner, jsonObject.getBoolean("status"));
    }
}
