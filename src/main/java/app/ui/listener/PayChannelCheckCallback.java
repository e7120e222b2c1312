/*
 * Handles the pay-channel check reply on SelectPayChannelActivity. A "200" code opens
 * PayWebActivity with the data's nextUrl under the redirect_url extra. Any other code shows the
 * msg field in a short toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.PayWebActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity;

public class PayChannelCheckCallback implements SuccessCallback {
    public final SelectPayChannelActivity activity;

    public PayChannelCheckCallback(SelectPayChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The pay dialog closes before parsing, so it is gone whether the request succeeded, failed or
        // the parse threw.
        this.activity.loadingDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(response);
        String code = jsonObject.getString("code");
        if (code.equals("200")) {
            JSONObject result = jsonObject.getJSONObject("data");
            String redirectUrl = result.getString("nextUrl");
            Intent intent = new Intent(this.activity, PayWebActivity.class);
            // RechargeRedirectCallback uses the same redirect_url extra key, so PayWebActivity
            // receives the URL the same way from both screens.
            intent.putExtra("redirect_url", redirectUrl);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
