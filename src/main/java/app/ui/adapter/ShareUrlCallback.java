/*
 * Turns the share-link response into a system share sheet. It fills the post link template from
 * data.trainingpost with the share id and records the share through ShareAdapter.submitShare. It
 * then opens a chooser with a plain-text send intent that holds the label and the link.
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
import com.example.ins.R;

public class ShareUrlCallback implements SuccessCallback {

    public final ShareAdapter owner;
    public final String shareId;

    public ShareUrlCallback(ShareAdapter owner, String shareId) {
        this.owner = owner;
        this.shareId = shareId;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject responseObject = JSON.parseObject(response);
        JSONObject shareUrlObject = responseObject.getJSONObject("data");
        // replace swaps every %s, so a template ending /p/%s with id "42" ends /p/42.
        String shareUrl = shareUrlObject.getString("trainingpost").replace("%s", shareId);

        // Sent before the chooser opens, so the share is recorded even if the user then cancels.
        ShareAdapter.startSubmitShare(owner);

        // 分享链接
        String title = "share title";
        Context context = ShareAdapter.getContext(owner);
        String text = ShareAdapter.getContext(owner).getResources().getString(R.string.i18n_share_link) + shareUrl;
        String content = "";
        // Both are null, so neither branch below runs and the chooser is not limited to one app.
        String packageName = null;
        String className = null;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        if (StringUtil.isNotEmpty(packageName) && StringUtil.isNotEmpty(className)) {
            ComponentName comp = new ComponentName(packageName, className);
            sharingIntent.setComponent(comp);
        }else if (StringUtil.isNotEmpty(packageName)) {
            sharingIntent.setPackage(packageName);
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(title)) {
            sharingIntent.putExtra(Intent.EXTRA_TITLE, title);
        }
        // content is empty, so no subject is added.
        if (!TextUtils.isEmpty(content)) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, content);
        }
        sharingIntent.putExtra(Intent.EXTRA_TITLE, title);
        context.startActivity(Intent.createChooser(sharingIntent, "share to："));

    }
}
