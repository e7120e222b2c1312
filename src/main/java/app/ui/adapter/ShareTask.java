/*
 * Success callback that turns a share-material response into a plain-text share. It records the
 * share through the video adapter, then builds the text from the response template with a string
 * resource in front. Finally it opens the system chooser over an ACTION_SEND intent from the
 * adapter's context.
 */
package app.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;

public class ShareTask implements SuccessCallback {
    public final VideoItemAdapter host;
    public final String shareId;
    public final String tag;
    public final String title;

    public ShareTask(VideoItemAdapter videoItemAdapter, String shareId, String tag, String title) {
        this.host = videoItemAdapter;
        this.shareId = shareId;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public void onSuccess(String response) {
        // Every "%s" in the template is replaced, not only the first: "a %s b %s" with shareId "7"
        // gives "a 7 b 7". A missing data or materials field throws here, and nothing catches it,
        // so no share is recorded.
        String selectTemplate = JSON.parseObject(response).getJSONObject("data").getString("materials").replace("%s", this.shareId);
        VideoItemAdapter.recordShare(this.host, this.tag, this.title);
        Context c = VideoItemAdapter.getContext(this.host);
        Resources resources = VideoItemAdapter.getContext(this.host).getResources();
        selectTemplate  = resources.getString(2131755611) + selectTemplate;
        Intent showIntent = new Intent();
        showIntent.setAction("android.intent.action.SEND");
        showIntent.setType("text/plain");
        if (StringUtil.isNotEmpty(null) && StringUtil.isNotEmpty(null)) {
            showIntent.setComponent(new ComponentName((String) null, (String) null));
        } else if (StringUtil.isNotEmpty(null)) {
            showIntent.setPackage(null);
        }
        showIntent.putExtra("android.intent.extra.TEXT", selectTemplate);
        if (!TextUtils.isEmpty("share title")) {
            showIntent.putExtra("android.intent.extra.TITLE", "share title");
        }
        if (!TextUtils.isEmpty("")) {
            showIntent.putExtra("android.intent.extra.SUBJECT", "");
        }
        showIntent.putExtra("android.intent.extra.TITLE", "share title");
        // The chooser asks the user to pick the receiving app each time instead of using a
        // default.
        c.startActivity(Intent.createChooser(showIntent, "share to："));
    }
}
