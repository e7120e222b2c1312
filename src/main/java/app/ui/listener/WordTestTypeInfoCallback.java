/*
 * Fills the power display on the word test type screen from the server reply. It stores the energy
 * count and whether the package can be used. It then shows either the package's remaining time or
 * the current count against the maximum, with renew details.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;

import common.util.AlertUtil;
import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestTypeInfoCallback implements SuccessCallback  {
    public final WordTestTypeActivity activity;

    public WordTestTypeInfoCallback(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getInteger("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // getInteger, getBoolean and getLong are unboxed into primitives, so a missing field
            // throws here.
            int powerCount = data.getInteger("energyNum");
            WordTestTypeActivity.setPowerCount(activity, powerCount);
            JSONObject configurer = data.getJSONObject("configurer");
            String renewNum = configurer.getString("renewNum");
            String maxValue = configurer.getString("maxValue");
            String renewMinutes = configurer.getString("renewMinutes");
            boolean canUsePackage = data.getBoolean("canUsePackage");
            WordTestTypeActivity.setPowerAvailable(activity, canUsePackage);
            long packageRemainTime = data.getLong("packageRemainTime");
            // A positive remaining time shows the package text and icon. Zero shows the regular
            // count. A negative value changes neither text.
            if (packageRemainTime > 0) {
                AlertUtil.setTextRes(activity, 2131755419, activity.mTvPower);
                Drawable drawable2 = activity.getResources().getDrawable(2131558412);
                // A drawable needs bounds before setCompoundDrawables can show it, so its own
                // minimum size is used.
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                activity.mTvPower.setCompoundDrawables(drawable2, null, null, null);
                // The seconds are split into minutes and seconds; for example, 125 gives 2min5s,
                // followed by the fixed suffix.
                activity.mTvPowerRenew.setText(
                        (long) Math.floor((packageRemainTime / 60)) + "min"
                                + packageRemainTime % 60 + "s后失效");
            } else if (packageRemainTime == 0) {
                // The count is read back from the activity, where it was just set, and shown over
                // the maximum, for example 3/5.
                activity.mTvPower.setText(WordTestTypeActivity.getPowerCount(activity) + "/" + maxValue);
                // The renew text is the renew minutes, then a resource string, then the renew
                // count, joined in that order.
                activity.mTvPowerRenew.setText(
                        AlertUtil.newBuilder(renewMinutes)
                                .append(activity.getResources().getString(2131755301))
                                .append(renewNum)
                                .toString()
                );
            }
        }
    }
}
