/*
 * Fills the word test screen's power panel from the server reply: on code 200 it sets a text
 * resource and a left icon on mTvPower and shows the package's remaining time in mTvPowerRenew;
 * other codes change nothing.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.net.callback.SuccessCallback;
import common.util.AlertUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordTestTypeActivity;

public class WordTestPowerCallback implements SuccessCallback {
    public final WordTestTypeActivity activity;

    public WordTestPowerCallback(WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        if(jsonObject.getInteger("code")==200){
            JSONObject dataJa = jsonObject.getJSONObject("data");
            AlertUtil.setTextRes((AppCompatActivity) activity, 2131755419, (TextView) activity.mTvPower);
            Drawable top = activity.getResources().getDrawable(2131558412);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            top.setBounds(0,0, top.getMinimumWidth(), top.getMinimumHeight());
            activity.mTvPower.setCompoundDrawables(top,null,null,null);
            long endTime = dataJa.getLong("packageRemainTime");
            // packageRemainTime is split into minutes and seconds, so 125 becomes 2min5s followed
            // by the fixed suffix; a missing value throws on unboxing at the line above.
            activity.mTvPowerRenew.setText((endTime / 60)+"min" + (endTime % 60) + "s后失效");
        }
    }
}
