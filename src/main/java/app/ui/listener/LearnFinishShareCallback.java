/*
 * Shares the learning result as plain text after the result request succeeds. It takes the
 * data.bookLearnResult text from the JSON response and fills "%s" with the configured log id. It
 * refreshes the activity's result, then opens a system chooser with an ACTION_SEND intent that
 * carries the message and a title.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config.Config;
import app.config.ConfigKey;
import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.example.ins.ui.activity.LearnFinishActivity;

public class LearnFinishShareCallback implements SuccessCallback {
    public final LearnFinishActivity activity;

    public LearnFinishShareCallback(LearnFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The response must contain a data object with bookLearnResult, or the chained calls fail.
        String message = JSON.parseObject(result).getJSONObject("data").getString("bookLearnResult");
        Object logId = Config.getInstance().get(ConfigKey.LOG_ID);
        // The log id must be a CharSequence for the cast to succeed. replace swaps every "%s", so
        // "done %s" with id "42" becomes "done 42".
        message = message.replace("%s", (CharSequence) logId);
        // The activity's result is refreshed before the share sheet opens.
        LearnFinishActivity.refreshResult(activity);
        Context context = activity;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if (StringUtil.isNotEmpty(null) && StringUtil.isNotEmpty(null)) {
            sendIntent.setComponent(new ComponentName((String) null, (String) null));
        } else if (StringUtil.isNotEmpty(null)) {
            sendIntent.setPackage(null);
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);

        String title = "share title";
        // Always attempt to add title and subject to the intent.
        if (!TextUtils.isEmpty(title)) {
            sendIntent.putExtra(Intent.EXTRA_TITLE, title);
        }

        // The subject is empty, so the check below skips it and no EXTRA_SUBJECT is sent.
        String subject = "";
        if (!TextUtils.isEmpty(subject)) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // 分享出去的主题
        sendIntent.putExtra(Intent.EXTRA_TITLE, "share title");

        // createChooser wraps the send intent so the user picks the target app every time.
        Intent shareIntent = Intent.createChooser(sendIntent, "share to\uff1a");

        context.startActivity(shareIntent);
    }
}
