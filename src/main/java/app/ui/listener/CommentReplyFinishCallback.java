/*
 * Runs when a reply request succeeds. It shows a toast from a fixed string resource and then
 * closes CommentReplyActivity.
 */
package app.ui.listener;


import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.CommentReplyActivity;
import common.util.AlertUtil;

public class CommentReplyFinishCallback implements SuccessCallback {
    public final CommentReplyActivity activity;

    public CommentReplyFinishCallback(CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AlertUtil.showToast(activity, 2131755157, activity, 1);
        // The toast is raised before finish, so it appears as the screen closes.
        activity.finish();
    }
}
