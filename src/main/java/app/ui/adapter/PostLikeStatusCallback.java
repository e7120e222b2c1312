/*
 * Success callback for a post's like-status request. It parses the raw body with fastjson, reads
 * data.status and passes the result to PostAdapter.setLiked, which is the only thing it changes on
 * the adapter. No response code or other field is checked.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Copies data.status from the response body into the post adapter's liked flag.
 */
public class PostLikeStatusCallback implements SuccessCallback {
    public final PostAdapter adapter;

    public PostLikeStatusCallback(PostAdapter postAdapter) {
        this.adapter = postAdapter;
    }

    @Override
    public void onSuccess(String body) {

        // handle successful request
        JSONObject object = JSON.parseObject(body);
        // A missing data object or status field throws here, and the flag is left unchanged.
        JSONObject dataObject = object.getJSONObject("data");

        // set new state
        PostAdapter.setLiked(adapter, dataObject.getBoolean("status").booleanValue());
    }
}
