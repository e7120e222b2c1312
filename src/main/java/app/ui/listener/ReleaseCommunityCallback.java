/*
 * Success handler for ReleaseCommunityActivity. Each successful call adds exactly one entry to
 * resourceArray, so the array keeps responses in arrival order. A response without a data object
 * adds null.
 */
package app.ui.listener;


import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.ReleaseCommunityActivity;
import common.util.AlertUtil;

/**
 * Appends the response's data object to the activity's resource array, then calls AlertUtil.showToast with the
 * activity.
 */
public class ReleaseCommunityCallback implements SuccessCallback {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityCallback(ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject dataJsonObject = JSON.parseObject(data).getJSONObject("data");
        activity.resourceArray.add(dataJsonObject);
        // The activity is passed twice, as the context and as a second argument, together with a
        // resource id and 1.
        AlertUtil.showToast(activity, 2131755471, activity, 1);
    }
}
