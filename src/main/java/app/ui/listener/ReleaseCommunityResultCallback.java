package app.ui.listener;

import app.net.callback.SuccessCallback;

import app.widget.dialog.alert.AlertUtil;

import com.example.ins.ui.activity.ReleaseCommunityActivity;

public class ReleaseCommunityResultCallback implements SuccessCallback {
    public final ReleaseCommunityActivity activity;


    public ReleaseCommunityResultCallback(ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;
    }

    /**
     * res is never read, so every success shows the alert and then finishes the activity.
     */
    @Override
    public void onSuccess(String res) {
        ReleaseCommunityActivity releaseCommunityActivity = this.activity;
        AlertUtil.show(releaseCommunityActivity, 2131755470, releaseCommunityActivity, 1);
        this.activity.finish();
    }
}
