/*
 * Reads data.status from the response and stores it on PostAdapter as its favorited flag; a
 * missing data object or status throws, since neither is checked for null.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class StatusCallback implements SuccessCallback {
    public final PostAdapter fragment;

    public StatusCallback(PostAdapter wa) {
        this.fragment = wa;
    }

    @Override
    public void onSuccess(String str) {
        JSONObject jSONObject = JSON.parseObject(str).getJSONObject("data");
        PostAdapter.setFavorited(fragment, jSONObject.getBoolean("status").booleanValue());
    }
}
