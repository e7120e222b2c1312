/*
 * Handles the reply to a share-URL request. It parses the JSON reply, fills the server's post
 * template with the link fixed at construction, and calls the owner's triggerShare. It then starts
 * a plain-text ACTION_SEND through a chooser. The owner's context is used both to look up the
 * localized prefix and to launch the activity.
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

/**
 * Builds share text from the server template and opens the system share chooser.
 */
public class ShareListShareUrlsCallback implements SuccessCallback {
    public final ShareListAdapter owner;
    /**
     * The link that goes into the template. It is fixed for the life of the callback, so each
     * callback serves one shared item.
     */
    public final String hrefUrl;

    public ShareListShareUrlsCallback(ShareListAdapter shareListAdapter, String hrefUrl) {
        this.owner = shareListAdapter;
        this.hrefUrl = hrefUrl;
    }

    @Override
    public void onSuccess(String response) {
        // The data object is read without a null check, so a reply that lacks data throws at the
        // getString call two lines down.
        JSONObject obj = JSON.parseObject(response);
        JSONObject obj2 = obj.getJSONObject("data");
        // Expects data.communitypost to exist. Every "%s" in it is replaced by hrefUrl, so "see
        // %s" becomes "see " followed by the link.
        String shareText = obj2.getString("communitypost").replace("%s", hrefUrl);
        // The owner's share handling runs before the chooser opens.
        owner.triggerShare();

        // Taken through the adapter's static accessor. This same context later starts the chooser
        // activity.
        Context context = ShareListAdapter.getContext(owner);
        String subject = "share title";
        // The final text is the localized copy prefix followed by the filled template.
        String text = ShareListAdapter.getContext(owner).getResources().getString(R.string.shareCopyUrl)
                + shareText;
        Intent shareInnent = new Intent();
        //获取一个隐式的Intent
        shareInnent.setAction(Intent.ACTION_SEND);
        shareInnent.setType("text/plain");
        //如果分享的时候，需要指定具体的某一个应用的时候
        //就调用ComponentName
        if (StringUtil.isNotEmpty(null) && StringUtil.isNotEmpty(null)) {
            shareInnent.setComponent(new ComponentName((String) null, (String) null));
        }
        else if (StringUtil.isNotEmpty(null)) {
            shareInnent.setPackage(null);
        }
        // EXTRA_TEXT carries the prefix and the filled template together, and that is the body the
        // chosen app receives.
        shareInnent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(subject)) {
            shareInnent.putExtra(Intent.EXTRA_TITLE, subject);
        }
        if (!TextUtils.isEmpty("")) {
            shareInnent.putExtra(Intent.EXTRA_SUBJECT, "");
        }
        shareInnent.putExtra(Intent.EXTRA_TITLE, "share title");
        // Wrapping the intent in a chooser lets the user pick the target app each time.
        context.startActivity(Intent.createChooser(shareInnent, "share to\uff1a"));
    }
}
