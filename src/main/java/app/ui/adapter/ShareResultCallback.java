/*
 * Handles the share-link response for one post. It takes data.communitypost from the JSON, puts
 * the post id in place of each "%s", and tells the host to record the share through sharePost. It
 * then opens the system chooser with a plain-text ACTION_SEND whose text is a string resource
 * followed by that link.
 */
package app.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ShareResultCallback implements SuccessCallback {

    public final PostAdapter host;
    public final String postId;

    public ShareResultCallback(PostAdapter host, String postId) {
        this.host = host;
        this.postId = postId;
    }

    @Override
    public void onSuccess(String json) {
        JSONObject resultJson = JSON.parseObject(json);
        JSONObject data = resultJson.getJSONObject("data");
        // A missing data object or communitypost field throws before sharePost runs. With "x/%s"
        // and postId "42", shareText becomes "x/42".
        String communitypost = data.getString("communitypost");
        String shareText = communitypost.replace("%s", this.postId);
        // sharePost runs before the chooser opens, so it runs even when no share target is picked.
        this.host.sharePost();
        Context context = PostAdapter.getContext(host);
        String shareContent = PostAdapter.getContext(host).getResources().getString(2131755611) + shareText;

        //系统分享相关
        Intent intent;
        intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");//分享文本

        String clsName = null;
        String pkgName = null;
        String intentData = "";
        if (StringUtil.isNotEmpty(pkgName) && StringUtil.isNotEmpty(clsName)) {
            intent.setComponent(new ComponentName(pkgName, clsName));
        } else if (StringUtil.isNotEmpty(pkgName)) {
            intent.setPackage(pkgName);
        }
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        String title = "share title";
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("android.intent.extra.TITLE", title);
        }
        if (!TextUtils.isEmpty(intentData)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, intentData);
        }
        intent.putExtra(Intent.EXTRA_TITLE, title);
        Intent chooserIntent = Intent.createChooser(intent, "share to：");
        context.startActivity(chooserIntent);
    }
}
