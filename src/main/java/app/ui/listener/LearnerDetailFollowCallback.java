/*
 * Handles the server reply to a follow change on the learner detail screen. When the reply code is
 * the string 200, it updates the activity's follow status as the stored action selects.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.example.ins.ui.activity.LearnerDetailActivity;
import common.util.AlertUtil;

public class LearnerDetailFollowCallback implements SuccessCallback {
    /**
     * An action of 0 marks the user as not followed and shows a toast; 1 marks the user as
     * followed; any other value changes nothing.
     */
    public final int action;
    public final LearnerDetailActivity activity;

    public LearnerDetailFollowCallback(LearnerDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(String result) {
        // The code is compared as a string, so any other code leaves the follow status as it was.
        if (JSON.parseObject(result).getString("code").equals("200")) {
            switch (action) {
                case 0:
                    LearnerDetailActivity.setFollowStatus(activity, false);
                    AlertUtil.showToast(activity, 2131755114, activity, 1);
                    break;
                case 1:
                    LearnerDetailActivity.setFollowStatus(activity, true);
                    break;
            }
        }
    }
}
