/*
 * Loads the start screen's splash image from an ad response: the first entry of data.records
 * supplies resUrl, which Glide loads into the splash view. An empty records array leaves the image
 * as it was. Any parse or lookup failure is caught and printed, with the same result.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.ins.ui.activity.StartActivity;

public class StartActivityAdLoadListener implements SuccessCallback {
    public final StartActivity activity;

    public StartActivityAdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONArray records = data.getJSONArray("records");
            if (records.size() != 0) {
                JSONObject jsonObject1 = records.getJSONObject(0);
                String imgUrl = jsonObject1.getString("resUrl");
                Glide.with(activity).load(imgUrl).into(activity.splashImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
