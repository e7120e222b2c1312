package app.ui.listener;

import c.a.a.a.a_2;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

/**
 * Appends the response's data object to the activity's resource array, then calls a_2.a with the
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
        ReleaseCommunityActivity.getResourceArray(activity).add(dataJsonObject);
        a_2.a(activity, 2131755471, activity, 1);
    }
}
