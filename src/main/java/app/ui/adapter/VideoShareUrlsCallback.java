/*
 * Turns the share response for a video into a system share. The "materials" template gets the
 * material id filled in, and the share is reported with postShare. A text/plain ACTION_SEND intent
 * is then built whose text is a resource string followed by the template. It opens in a chooser
 * from the adapter's activity.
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

/**
 * Share callback for VideoDetailAdapter: reports the share and opens the system share chooser.
 */
public class VideoShareUrlsCallback implements SuccessCallback {

    public final VideoDetailAdapter adapter;
    /**
     * materialId only fills the template; subjectType and subjectId below go only to postShare.
     */
    public final String materialId;
    public final String subjectType;
    public final String subjectId;

    public VideoShareUrlsCallback(VideoDetailAdapter adapter, String materialId, String subjectType, String subjectId) {
        this.adapter = adapter;
        this.materialId = materialId;
        this.subjectType = subjectType;
        this.subjectId = subjectId;
    }

    @Override
    public void onSuccess(String responseBody) {
        // The share text is the "materials" string from the response's "data" object with every
        // "%s" replaced by the material id, e.g. "see %s" with id "42" gives "see 42". A body
        // without "data" or "materials" throws here, before anything is reported.
        JSONObject jsonObject = JSON.parseObject(responseBody);
        String jsonData = jsonObject.getJSONObject("data").getString("materials");
        final String materials = jsonData.replace("%s", materialId);

        // The share is reported as soon as the URLs arrive, before the user picks a target or
        // cancels the chooser.
        adapter.postShare(subjectType, subjectId);

        String type = "text/plain";
        String subject = "share title";
        String title = "";
        // The string is looked up by a numeric resource id through the adapter's activity, and it
        // is placed in front of the template text.
        String extraText = adapter.activity.getResources().getString(2131755611);
        Context mContext;
        mContext = adapter.activity;
        // The resource text and the materials text are joined with no separator.
        String text = extraText + materials;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(type);
        // Both checks test null, so neither branch runs and no component or package is set; the
        // chooser lists every app that takes text/plain.
        if (StringUtil.isNotEmpty(null)
                && StringUtil.isNotEmpty(null)) {
            ComponentName comp = new ComponentName((String) null, (String) null);
            intent.setComponent(comp);
        } else if (StringUtil.isNotEmpty(null)) {
            intent.setPackage(null);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text); // 分享的内容
        // subject is "share title", so EXTRA_TITLE is set here, and the unconditional put below
        // writes the same value again.
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_TITLE, subject);
        }
        // title is empty, so EXTRA_SUBJECT is never added.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TITLE, "share title");
        // Wrapping the send intent in a chooser makes the system show the target list on every
        // share.
        intent = Intent.createChooser(intent, "share to：");
        mContext.startActivity(intent);
    }
}
