/*
 * Shows the wallet balance as chargeNum minus costNum from the response's data, with both values
 * parsed as doubles.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WalletActivity;

public class WalletBalanceCallback implements SuccessCallback {

    public final WalletActivity activity;

    public WalletBalanceCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppLog.logTagged("TAG", (Object) (response + "获取消费项数据"));
        //解析
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject data = jsonObject.getJSONObject("data");
        String chargeNum = data.getString("chargeNum");
        String costNum = data.getString("costNum");
        double balance = Double.parseDouble(chargeNum) - Double.parseDouble(costNum);
        // The concatenation uses Double.toString, so 100.5 - 20 gives "80.5" and 100 - 20 gives
        // "80.0"; a non-numeric or missing field makes parseDouble throw before the text changes.
        activity.mTvBalance.setText(balance + "");
    }
}
