/*
 * Success callback for a share-to-community upload. It takes the response's data object, appends
 * it to the activity's resourcesJson list, and shows a share-success toast.
 */
package app.ui.listener;

import android.widget.Toast;

import common.util.AlertUtil;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.ShareToCommunityActivity;

public class ShareToCommunitySuccessCallback implements SuccessCallback {
    public final ShareToCommunityActivity activity;

    public ShareToCommunitySuccessCallback(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The response body must be JSON with a data object.
        JSONObject json = JSON.parseObject(result).getJSONObject("data");
        // Each success appends one entry, so resourcesJson grows in the order responses arrive.
        this.activity.resourcesJson.add(json);
        AlertUtil.showToast(this.activity, R.string.share_to_community_success, this.activity, Toast.LENGTH_LONG);
    }
}
