/*
 * Shows the reward count from a server response as a badge on the home tab bar's tab at index 2,
 * and hides that badge when the count is zero or less.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.HomeActivity;

import java.util.Locale;

public class HomeRewardCallback implements SuccessCallback {

    public final HomeActivity activity;

    public HomeRewardCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        //获取数据
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject data = jsonObject.getJSONObject("data");
        Integer value = data.getInteger("value");
        //tabLayout适配中英文
        if (value > 0) {
            activity.tabLayout.showMsg(2, value);
            // The badge offset depends on the system language: "en" uses x -20 and "zh" uses x -5,
            // both with y 6; for any other language the margin is left as the tab bar had it.
            if (Locale.getDefault().getLanguage().equals("en")) {
                activity.tabLayout.setMsgMargin(2, -20.0F, 6.0F);
            } else if (Locale.getDefault().getLanguage().equals("zh")) {
                activity.tabLayout.setMsgMargin(2, -5.0F, 6.0F);
            }
        } else {
            activity.tabLayout.hideMsg(2);
        }
    }
}
