/*
 * Success callback for publishing a community post: it shows a post-success toast and then closes
 * the share activity.
 */
package app.ui.listener;

import android.widget.Toast;

import common.util.AlertUtil;

import app.net.callback.SuccessCallback;

import com.example.ins.R;
import com.example.ins.ui.activity.ShareToCommunityActivity;

public class ShareToCommunityFinishCallback implements SuccessCallback {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityFinishCallback(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The toast is shown before finish, so it appears while the activity is closing.
        AlertUtil.showToast(this.activity, R.string.post_success, this.activity, Toast.LENGTH_LONG);
        activity.finish();
    }
}
