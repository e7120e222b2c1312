/*
 * Runs when a comment request succeeds. It parses the response as a JSON object and appends its
 * data object to the activity's resource array. It then shows a toast built from a fixed string
 * resource.
 */
package app.ui.listener;


import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.CommentReplyActivity;
import common.util.AlertUtil;

public class CommentAddCallback implements SuccessCallback {
    public final CommentReplyActivity activity;

    public CommentAddCallback(CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject json = JSON.parseObject(response);
        JSONObject data = json.getJSONObject("data");
        // The new comment goes into the activity's shared array directly, so whatever displays
        // that array sees it there.
        CommentReplyActivity.getResourceArray(activity).add(data);

        AlertUtil.showToast(activity, 2131755471, activity, 1);
    }
}
