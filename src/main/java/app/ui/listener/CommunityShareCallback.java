/*
 * Builds and launches a plain-text share after the server returns a share template. The template
 * in data.communitypost has its %s filled with the post id,
 * CommunityDetailActivity.callShareCommunity runs, and the text, prefixed with a string resource,
 * goes into a SEND intent shown through the system chooser.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityShareCallback implements SuccessCallback {
    public final CommunityDetailActivity activity;
    public final String postId;

    public CommunityShareCallback(CommunityDetailActivity activity, String postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        JSONObject jsonObjectData= jsonObject.getJSONObject("data");
        // String.replace swaps every literal %s, so a template ending in post/%s with postId 42
        // becomes post/42; a null postId, data object or template throws here and nothing is
        // shared.
        String shareClickFeedback = jsonObjectData.getString("communitypost").replace("%s",postId);
        CommunityDetailActivity.callShareCommunity(activity);
        Context mContext = activity;
        String shareText = activity.getResources().getString(2131755611) + shareClickFeedback;
        // Plain-text share intent; no target package or component is given
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        if (StringUtil.isNotEmpty(null) && StringUtil.isNotEmpty(null)) {
            intent.setComponent(new ComponentName((String) null, (String) null));
        } else if (StringUtil.isNotEmpty(null)) {
            intent.setPackage(null);
        }
        intent.putExtra("android.intent.extra.TEXT", shareText);
        // TextUtils.isEmpty is false for this non-empty literal, so the title extra is always set.
        if (!TextUtils.isEmpty("share title")) {
            intent.putExtra("android.intent.extra.TITLE", "share title");
        }
        if (!TextUtils.isEmpty("")) {
            intent.putExtra("android.intent.extra.SUBJECT", "");
        }
        intent.putExtra("android.intent.extra.TITLE", "share title");
        // Started from the activity's own context, so no new-task flag is needed; the chooser
        // title is a fixed literal.
        mContext.startActivity(Intent.createChooser(intent, "share to\uff1a"));
    }
}
