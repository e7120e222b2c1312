/*
 * Updates WordTestActivity's power display from a server reply. On code 200 it sets mTvPower's
 * text and left icon from resources, then writes the remaining time from data.packageRemainTime
 * into mTvPowerRenew. Any other code leaves the views unchanged and shows nothing.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AlertUtil;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordTestActivity;

public class WordTestActivityPowerCallback implements SuccessCallback {
    public final WordTestActivity activity;

    public WordTestActivityPowerCallback(WordTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject json = JSON.parseObject(response);
        // Only code 200 updates the power label, icon and remaining-time text.
        if (json.getInteger("code") == 200) {
            JSONObject data = json.getJSONObject("data");
            AlertUtil.setTextRes((AppCompatActivity) activity, 2131755419, (TextView) activity.mTvPower);
            Drawable drawable = activity.getResources().getDrawable(2131558412);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the left drawable is set; passing null for the others clears any top, right or
            // bottom icon.
            activity.mTvPower.setCompoundDrawables(drawable, null, null, null);
            long packageRemainTime = data.getLong("packageRemainTime");
            // packageRemainTime is in seconds, e.g. 125 gives "2min5s" followed by the suffix.
            activity.mTvPowerRenew.setText(
                    packageRemainTime / 60 + "min" + packageRemainTime % 60 + "s后失效");
        }
    }
}
