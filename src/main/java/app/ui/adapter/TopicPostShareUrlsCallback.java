/*
 * Handles the share-URL response for a topic post. The "communitypost" template from the
 * response's "data" object gets the share title filled in. The share is then reported through the
 * adapter, and the system chooser opens with a text/plain send intent. The intent's text is the
 * share_link string followed by the filled template.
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

public class TopicPostShareUrlsCallback implements SuccessCallback {

    public final TopicPostAdapter owner;
    public final String shareTitle;

    public TopicPostShareUrlsCallback(TopicPostAdapter owner, String shareTitle) {
        this.owner = owner;
        this.shareTitle = shareTitle;
    }

    @Override
    public void onSuccess(String response) {
        // A body without "data" leaves json null, and the getString call below then throws
        // NullPointerException.
        JSONObject json = JSON.parseObject(response).getJSONObject("data");

        // A missing "communitypost" key or a null shareTitle makes replace throw
        // NullPointerException. Every "%s" is replaced: "Read %s" with "Intro" gives "Read Intro".
        String temp = json.getString("communitypost");
        temp = temp.replace("%s", shareTitle);
        final String shareMessage = temp;
        // sendShare runs before the chooser opens, whether or not the user completes a share.
        owner.sendShare();
        //第三方分享
        Context context = TopicPostAdapter.getContext(owner);


        // share_link and the filled template are joined with no separator.
        String messageForShare =   TopicPostAdapter.getContext(owner).getResources().getString(R.string.share_link) + shareMessage;
        // mTitle is non-empty, so the EXTRA_TITLE branch below always runs.
        String mTitle = "share title";

        Intent mIntent = new Intent();
        mIntent.setAction("android.intent.action.SEND");
        mIntent.setType("text/plain");
        /**
         * 设置是否交给系统帮我们选择应用还是自己指定应用去进行分享
         */
        String name = null;

        String packageName=null;
        String activityName = null;
        // With name and packageName both null, neither branch runs, so the chooser lists every app
        // that accepts text/plain.
        if (StringUtil.isNotEmpty(name) && StringUtil.isNotEmpty(packageName)) {
            //这种分享方式是指定包名和activity名字
            mIntent.setComponent(new ComponentName(packageName, activityName));
        } else if (StringUtil.isNotEmpty(packageName)) {
            //这种分享方式是根据包名来进行
            mIntent.setPackage(packageName);
        }
        mIntent.putExtra(Intent.EXTRA_TEXT, messageForShare);
        if (!TextUtils.isEmpty(mTitle))//这种方式进行分享的话，会提供一个mTitle让你选择，也可以不选择
        {
            mIntent.putExtra(Intent.EXTRA_TITLE, mTitle);
        }

        //邮件的主题
        String subject = "";
        // subject is empty, so EXTRA_SUBJECT is never set.
        if (!TextUtils.isEmpty(subject)) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The same EXTRA_TITLE is put again; the second put only replaces the first with an equal
        // value.
        mIntent.putExtra(Intent.EXTRA_TITLE, mTitle);
        // The chooser is started from the adapter's context, the same one that supplies the
        // share_link string.
        context.startActivity(Intent.createChooser(mIntent, "share to："));

    }
}
