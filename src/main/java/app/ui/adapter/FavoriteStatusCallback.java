/*
 * Callback for a status request: it reads the boolean status inside the response's data object and
 * hands it to TopicPostAdapter.setLiked for the owning adapter.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class FavoriteStatusCallback implements SuccessCallback {

    public final TopicPostAdapter owner;

    public FavoriteStatusCallback(TopicPostAdapter postAdapter2) {
        this.owner = postAdapter2;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSON.parseObject(response).getJSONObject("data");
        TopicPostAdapter.setLiked(owner, obj.getBoolean("status"));
    }
}
