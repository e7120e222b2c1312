/*
 * Copies the payment parameters from a recharge reply into the activity's params map, then starts
 * payment at the given web URL. The reply must carry data.webApiUrl and data.webApiParam. The
 * seven fields api_key, pm_id, amount, currency, description, order_id and api_sig are copied
 * under the same keys.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.RechargeBalanceActivity;

public class RechargeWebParamCallback implements SuccessCallback {
    public final RechargeBalanceActivity activity;

    public RechargeWebParamCallback(RechargeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject payRes = JSON.parseObject(response);
        // If data is missing, the next read throws. If webApiParam is missing, the first put
        // throws before any field is copied.
        JSONObject param = payRes.getJSONObject("data");
        String webUrl = param.getString("webApiUrl");
        JSONObject webParam = param.getJSONObject("webApiParam");
        RechargeBalanceActivity.getParams(this.activity).put("api_key", webParam.getString("api_key"));
        RechargeBalanceActivity.getParams(this.activity).put("pm_id", webParam.getString("pm_id"));
        RechargeBalanceActivity.getParams(this.activity).put("amount", webParam.getString("amount"));
        RechargeBalanceActivity.getParams(this.activity).put("currency", webParam.getString("currency"));
        RechargeBalanceActivity.getParams(this.activity).put("description", webParam.getString("description"));
        RechargeBalanceActivity.getParams(this.activity).put("order_id", webParam.getString("order_id"));
        RechargeBalanceActivity.getParams(this.activity).put("api_sig", webParam.getString("api_sig"));
        // startPayment is called only after all seven puts, so the params map is complete by then.
        RechargeBalanceActivity.startPayment(this.activity, webUrl);
    }
}
