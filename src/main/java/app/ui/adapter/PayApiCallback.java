/*
 * Second step of a payment. When the response code is "200", it copies seven payment fields from
 * data.webApiParam into the PayssionAdapter's params map and asks the adapter to send them to
 * data.webApiUrl. Any other code shows the response's msg in a short toast.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PayApiCallback implements SuccessCallback {

    public final PayssionAdapter owner;

    public PayApiCallback(PayssionAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSON.parseObject(response);
        if (obj.getString("code").equals("200")) {
            JSONObject data = obj.getJSONObject("data");
            String webApiUrl = data.getString("webApiUrl");
            JSONObject param = data.getJSONObject("webApiParam");
            // All seven keys go into the same map the adapter sends, each as a string, before
            // requestPayment runs, so the request carries the full set.
            PayssionAdapter.getParams(owner).put("api_key", param.getString("api_key"));
            PayssionAdapter.getParams(owner).put("pm_id", param.getString("pm_id"));
            PayssionAdapter.getParams(owner).put("amount", param.getString("amount"));
            PayssionAdapter.getParams(owner).put("currency", param.getString("currency"));
            PayssionAdapter.getParams(owner).put("description", param.getString("description"));
            PayssionAdapter.getParams(owner).put("order_id", param.getString("order_id"));
            PayssionAdapter.getParams(owner).put("api_sig", param.getString("api_sig"));
            PayssionAdapter.requestPayment(owner, webApiUrl);
        } else {
            Toast.makeText(PayssionAdapter.getActivity(owner), obj.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
