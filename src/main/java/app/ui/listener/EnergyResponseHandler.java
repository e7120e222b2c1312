/*
 * Applies the energy response of the word test screen: stores the energy count, the configured
 * maxValue through setCategoryId and the package flag on the activity, then fills the power label
 * and the renewal line.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;

import common.util.AlertUtil;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.WordTestActivity;

public class EnergyResponseHandler implements SuccessCallback {
    private final WordTestActivity activity;

    public EnergyResponseHandler(WordTestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject energyObj = JSON.parseObject(response);
        // The code is unboxed for the comparison, so it must be present; any code other than 200
        // changes nothing.
        Integer code = energyObj.getInteger("code");
            if (code == 200) {
                JSONObject data = energyObj.getJSONObject("data");
                WordTestActivity.setPowerCount(activity, data.getInteger("energyNum"));
                // The cards, if they came first, compare each paper's cost with this energy.
                if (WordTestActivity.getCardAdapter(activity) != null) {
                    WordTestActivity.getCardAdapter(activity).position = WordTestActivity.getPowerCount(activity);
                }
                JSONObject listObject = data.getJSONObject("configurer");
                String renewNumId = listObject.getString("renewNum");
                WordTestActivity.setCategoryId(activity, listObject.getString("maxValue"));
                String renewMinute = listObject.getString("renewMinutes");
                boolean isPackage = data.getBoolean("canUsePackage");
                WordTestActivity.setPowerAvailable(activity, isPackage);

                // 套餐体力
                Long remainTime = data.getLong("packageRemainTime");
                // remainTime is shown as seconds: 125 gives "2min5s后失效" beside the VIP text and
                // icon. A null value cannot be unboxed, and a negative one matches neither branch.
                if (remainTime > 0) {
                    AlertUtil.setTextRes(activity,R.string.vip,activity.mTvPower);
                    Drawable vipDrawable = activity.getResources().getDrawable(R.mipmap.ic_vip);
                    // setCompoundDrawables uses the bounds as set, so they are given the icon's
                    // own minimum size.
                    vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
                    activity.mTvPower.setCompoundDrawables(vipDrawable, null, null, null);
                    activity.mTvPowerRenew.setText(remainTime / 60 + "min" + remainTime % 60 + "s后失效");
                } else if (remainTime == 0) {
                    // Energy 3 with maxValue 10 reads "3/10"; the renewal line joins renewMinutes,
                    // the power_renew_content string and renewNum in that order.
                    activity.mTvPower.setText(WordTestActivity.getPowerCount(activity) + "/" + WordTestActivity.getCategoryId(activity));
                    activity.mTvPowerRenew.setText(
                            AlertUtil.newBuilder(renewMinute).append(activity.getResources().getString(R.string.power_renew_content))
                                    .append(renewNumId).toString()
                    );
                }
            }
    }
}
