/*
 * Runs when the share-link request succeeds for a FeedAdapter item. It reads the link template
 * from data.materials in the JSON reply and puts the item name in place of "%s". It then tells the
 * adapter through shareAction and opens the system chooser with a plain-text SEND intent. The
 * shared text is the share_to string followed by the link.
 */
package app.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.example.ins.R;

public class ShareCallback implements SuccessCallback {

    public final FeedAdapter owner;
    public final String shareId;
    public final String shareType;
    public final String itemName;

    public ShareCallback(FeedAdapter feedAdapter, String itemName, String shareId, String shareType) {
        this.owner = feedAdapter;
        this.itemName = itemName;
        this.shareId = shareId;
        this.shareType = shareType;
    }

    @Override
    public void onSuccess(String s) {
        String link = JSON.parseObject(s).getJSONObject("data").getString("materials");
        // replace swaps every "%s", so the template "Read %s" with item name "Guide" gives "Read
        // Guide". A reply without data or materials throws before anything is shared.
        link = link.replace("%s", itemName);
        FeedAdapter.shareAction(owner, shareId, shareType);
        final Context context = FeedAdapter.getContext(owner);
        String shareTo = FeedAdapter.getContext(owner).getResources().getString(R.string.share_to);
        final String shareContent = shareTo + link;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        String packageName = null;
        String className = null;
        // With packageName and className both null, neither branch applies and the intent names no
        // app, so the chooser lists every app that accepts plain text.
        if (StringUtil.isNotEmpty(className) && StringUtil.isNotEmpty(packageName)) {
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
        } else if (StringUtil.isNotEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra("android.intent.extra.TEXT", shareContent);
        String title = "share title";
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("android.intent.extra.TITLE", title);
        }
        String shareBody = "";
        if (!TextUtils.isEmpty(shareBody)) {
            intent.putExtra("android.intent.extra.SUBJECT", shareBody);
        }
        intent.putExtra(Intent.EXTRA_TITLE, "share title");
        context.startActivity(Intent.createChooser(intent, "share to："));
    }
}
