/*
 * On a successful release response, shows the release_success toast and closes the release screen.
 * The response body is not examined, so any response passed to onSuccess counts as a successful
 * release.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;


import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;
import common.util.AlertUtil;

public class ReleaseCommunityResultCallback implements SuccessCallback {
    public final ReleaseCommunityActivity activity;


    public ReleaseCommunityResultCallback(ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;
    }

    @Override
    public void onSuccess(String res) {
        ReleaseCommunityActivity releaseCommunityActivity = this.activity;
        AlertUtil.showToast(releaseCommunityActivity, R.string.release_success, releaseCommunityActivity, 1);
        this.activity.finish();
    }
}
