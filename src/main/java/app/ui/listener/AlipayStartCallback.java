/*
 * Handles the server reply that starts a payment from SelectPayChannelActivity. On code "200" it
 * opens PayWebActivity with data.nextUrl; any other code shows the server's msg as a short toast.
 * The activity's loadingDialog field must be set when this runs, because it is dismissed before
 * anything else.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.PayWebActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity;

public class AlipayStartCallback implements SuccessCallback {
    public final SelectPayChannelActivity activity;

    public AlipayStartCallback(SelectPayChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The pay dialog closes before parsing, so it is gone on success, on an error code and when the
        // parse throws.
        this.activity.loadingDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(response);
        String code = jsonObject.getString("code");
        // The code is compared as the string "200". A missing code throws NullPointerException
        // after the dialog has closed.
        if (code.equals("200")) {
            // Only the success branch reads data, and its nextUrl becomes the page handed to
            // PayWebActivity.
            JSONObject result = jsonObject.getJSONObject("data");
            String redirectUrl = result.getString("nextUrl");
            Intent intent = new Intent(this.activity, PayWebActivity.class);
            // Same extra key that RechargeRedirectCallback puts for PayWebActivity.
            intent.putExtra("redirect_url", redirectUrl);
            // The pay channel screen is not finished, so leaving PayWebActivity returns to it.
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
