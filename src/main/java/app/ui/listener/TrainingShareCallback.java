/*
 * Builds a share message after the share-text request succeeds and opens the system share chooser
 * with it. The share URL given at construction is placed into the template under
 * data.trainingpost, and the activity's requestShare is called. The text is prefixed with the
 * app's share_content string and sent as plain text.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import app.net.callback.SuccessCallback;
import app.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.TrainingActivity;

public class TrainingShareCallback implements SuccessCallback {
    public final TrainingActivity activity;
    public final String shareUrl;

    public TrainingShareCallback(TrainingActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject jo = jsonObject.getJSONObject("data");
        String message = jo.getString("trainingpost");

        // String.replace swaps every "%s", so the template "Look: %s" with URL u gives "Look: u";
        // a template without "%s" is sent unchanged, and a missing trainingpost throws here.
        message = message.replace("%s", shareUrl);

        activity.requestShare();
        //分享
        String shareName = null;
        String package_name = null;
        Intent intent = new Intent();

        String content = activity.getResources().getString(R.string.share_content) + message;

        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (StringUtil.isNotEmpty(shareName) && StringUtil.isNotEmpty(package_name)) {
            intent.setComponent(new ComponentName(shareName,
                    package_name));
        } else if (StringUtil.isNotEmpty(shareName)) {
            intent.setPackage(shareName);
        }
        intent.putExtra(Intent.EXTRA_TEXT, content);
        String title = "share title";
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_TITLE, title); // 选择框标题
        }
        String subject = "";
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TITLE, "share title"); // 分享标题

        // Wrapping the intent in a chooser makes the system ask which app to share to, under the
        // title "share to：", instead of using a default handler.
        Intent intent6 = Intent.createChooser(intent, "share to：");
        activity.startActivity(intent6);
    }
}
