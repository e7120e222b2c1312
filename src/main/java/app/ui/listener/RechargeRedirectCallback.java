/*
 * Takes a recharge reply whose top level holds redirect_url and opens PayWebActivity with that
 * value in an extra of the same name.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.PayWebActivity;
import com.example.ins.ui.activity.RechargeBalanceActivity;

public class RechargeRedirectCallback implements SuccessCallback {
    public final RechargeBalanceActivity activity;

    public RechargeRedirectCallback(RechargeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // No code check is made here. Whatever redirect_url holds is passed on, including null
        // when fastjson finds no such field.
        JSONObject payRes = JSON.parseObject(response);
        String webUrl = payRes.getString("redirect_url");
        Intent intent = new Intent(this.activity, PayWebActivity.class);
        intent.putExtra("redirect_url", webUrl);
        activity.startActivity(intent);
    }
}
