/*
 * Fills the level-test report from the server's JSON body. Under data.userAbilityQuery it shows
 * levelStatus as the level title, passes resultLevelId to the activity, and shows
 * abilityLevel.info as the explanation.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LevelTestReportActivity;

public class LevelReportCallback implements SuccessCallback {
    public final LevelTestReportActivity activity;

    public LevelReportCallback(LevelTestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject resultJsonObject = JSON.parseObject(result);
            JSONObject dataJsonObject = resultJsonObject.getJSONObject("data");
            JSONObject userAbilityQueryJsonObject = dataJsonObject.getJSONObject("userAbilityQuery");
            String resultLevel = userAbilityQueryJsonObject.getString("levelStatus");
            // For levelStatus "3" the title reads "Level 3".
            activity.mTvLevelResult.setText("Level " + resultLevel);
            String resultLevelId = userAbilityQueryJsonObject.getString("resultLevelId");
            LevelTestReportActivity.applyLevelFor(activity, resultLevelId);
            // The steps run in order, so if abilityLevel is missing the getString below throws
            // after the title and level are already applied, leaving the explanation unchanged;
            // the catch only prints the trace.
            JSONObject abilityLevelJsonObject = userAbilityQueryJsonObject.getJSONObject("abilityLevel");
            String levelInfo = abilityLevelJsonObject.getString("info");
            activity.mTvTextExplain.setText(levelInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
