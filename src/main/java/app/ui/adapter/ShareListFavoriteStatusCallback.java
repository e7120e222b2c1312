/*
 * Success callback that refreshes a ShareListAdapter's favorited flag from the server response.
 * ShareListFavoriteClickListener reads that flag on the next tap to choose between favoriting and
 * unfavoriting.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ShareListFavoriteStatusCallback implements SuccessCallback {
    public final ShareListAdapter host;

    public ShareListFavoriteStatusCallback(ShareListAdapter shareListAdapter) {
        this.host = shareListAdapter;
    }

    /**
     * Applies data.status to the adapter with no check of the response code. A response without
     * data throws here.
     */
    @Override
    public void onSuccess(String response) {
        JSONObject jSONObject = JSON.parseObject(response);
       JSONObject result = jSONObject.getJSONObject("data");
       // Only data.status is read, and every other response field is ignored.
       ShareListAdapter.setFavorited(this.host,result.getBoolean("status"));
    }
}
