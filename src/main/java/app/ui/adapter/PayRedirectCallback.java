/*
 * Last step of a payment: reads redirect_url from the response and opens PayWebActivity from the
 * adapter's activity, passing that URL under the same extra name.
 */
package app.ui.adapter;

import android.content.Intent;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.PayWebActivity;

public class PayRedirectCallback implements SuccessCallback {

    public final PayssionAdapter owner;

    public PayRedirectCallback(PayssionAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSON.parseObject(response);
        // The URL is read whatever the response code is; a missing key passes null as the extra.
        String url = obj.getString("redirect_url");
        Intent intent = new Intent(PayssionAdapter.getActivity(owner), PayWebActivity.class);
        intent.putExtra("redirect_url", url);
        PayssionAdapter.getActivity(owner).startActivity(intent);
    }
}
