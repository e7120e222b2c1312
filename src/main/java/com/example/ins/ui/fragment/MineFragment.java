/*
 * Profile screen. onResume fills the avatar, user name and level label from shared preferences,
 * and click routes taps on fourteen view ids to other screens, a share chooser or an external
 * page. The ids handled in click are the same ones MineFragment_ViewBinding attaches listeners to,
 * and that binding sets the three view fields before they are used. initView, initData and
 * loadData do nothing, so all display work happens on resume.
 */
package com.example.ins.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.fragment.BaseFragment;
import app.util.SharedPrefs;
import app.util.StringUtil;

import common.util.AppUtils;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.LabelActivity;
import com.example.ins.ui.activity.LevelTestReportActivity;
import com.example.ins.ui.activity.LoginCodeActivity;
import com.example.ins.ui.activity.MyContentReleaseActivity;
import com.example.ins.ui.activity.MyFavoriteActivity;
import com.example.ins.ui.activity.MyNewWordsActivity;
import com.example.ins.ui.activity.MyQuestionMsgBoardActivity;
import com.example.ins.ui.activity.MyStudyNotesActivity;
import com.example.ins.ui.activity.MyTeacherListActivity;
import com.example.ins.ui.activity.SettingActivity;
import com.example.ins.ui.activity.TransactionRecordActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment {

    /**
     * Shared by all instances; lock() makes the options immutable. The image is cached on disk in
     * both original and transformed form, and cropped to a circle.
     */
    public static final RequestOptions avatarOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop().lock();

    public CircleImageView mHeaderCircle;

    public AppCompatTextView mTvUserName;

    public AppCompatTextView mTvLevelDetail;

    @Override
    public Object getLayout() {
        return 2131493069;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }



    /**
     * Picks the destination by the clicked view's id; an id with no case does nothing. Most cases
     * start an activity without extras.
     */
    public void click(View v) {
        switch (v.getId()) {
            case 2131296964:
                startActivity(new Intent(getActivity(), SettingActivity.class), null);
                break;
            case 2131297307:
                startActivity(new Intent(getActivity(), InfoActivity.class), null);
                break;
            case 2131296817:
                // Logs an analytics event before opening the label list; the vocabulary entry
                // below does the same, and no other case logs.
                StatService.onEvent(getContext(), "addLable", "标签列表", null);
                startActivity(new Intent(getActivity(), LabelActivity.class), null);
                break;
            case 2131296832:
                StatService.onEvent(getContext(), "mineVocabularyList", "我的生词本", null);
                startActivity(new Intent(getActivity(), MyNewWordsActivity.class), null);
                break;
            case 2131296955:
                // These two screens are opened through their own static start helpers, not through
                // an Intent built here.
                MyStudyNotesActivity.start(getActivity());
                break;
            case 2131296928:
                MyQuestionMsgBoardActivity.start(getActivity());
                break;
            case 2131297345:
                Intent intent = new Intent(getActivity(), LevelTestReportActivity.class);
                // Only this entry passes an extra to the started screen: key "router" with value
                // "my".
                intent.putExtra("router", "my");
                startActivity(intent, null);
                break;

            case 2131296947:
                startActivity(new Intent(getActivity(), LoginCodeActivity.class), null);
                break;
            case 2131296953:
                startActivity(new Intent(getActivity(), MyTeacherListActivity.class), null);
                break;
            case 2131296954:
                startActivity(new Intent(getActivity(), TransactionRecordActivity.class), null);
                break;
            case 2131296815:
                startActivity(new Intent(getActivity(), MyFavoriteActivity.class), null);
                break;
            case 2131296816:
                startActivity(new Intent(getActivity(), MyContentReleaseActivity.class), null);
                break;
            case 2131297075: {
                // Sends plain text through ACTION_SEND from the activity context.
                Context context = getActivity();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Target component or package, when given, restricts the share to one app
                if (StringUtil.isNotEmpty(null) && StringUtil.isNotEmpty(null)) {
                    share.setComponent(new ComponentName((String) null, (String) null));
                } else if (StringUtil.isNotEmpty(null)) {
                    share.setPackage(null);
                }
                // The message body is a fixed store link.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
                if (!TextUtils.isEmpty("share title")) {
                    share.putExtra(Intent.EXTRA_TITLE, "share title");
                }
                if (!TextUtils.isEmpty("")) {
                    share.putExtra(Intent.EXTRA_SUBJECT, "");
                }
                share.putExtra(Intent.EXTRA_TITLE, "share title");
                // createChooser wraps the send intent, so the user gets a picker of receiving apps
                // rather than a default one.
                context.startActivity(Intent.createChooser(share, "share to："));
                break;
            }
            case 2131296493:
                // Opens the page in the installed app when it can, and in a browser otherwise.
                Intent facebook = new Intent();
                facebook.setAction(Intent.ACTION_VIEW);
                Uri uri;
                try {
                    PackageManager packageManager = AppUtils.getApp().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the named package is not
                    // installed, and the catch turns that into a plain https address. Installed
                    // versions with versionCode at or above 3002850 get the facewebmodal URI
                    // wrapping the web address; lower ones get the page URI.
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
                    if (packageInfo.versionCode >= 3002850) {
                        uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplepage/");
                    } else {
                        uri = Uri.parse("fb://page/" + "PAGE_ID" + " ");
                    }
                }catch (PackageManager.NameNotFoundException e){
                    // 如果没安装facebook
                    uri = Uri.parse("https://www.facebook.com/examplepage/");
                }

                facebook.setData(uri);
                // With ACTION_VIEW, the system resolves whichever URI was chosen, either the app
                // scheme or the web link.
                startActivity(facebook,null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // These values are re-read on every resume, so anything saved while another screen was
        // open shows up on return.
        String userName = SharedPrefs.getString("username");
        String userHead = SharedPrefs.getString("userHeader");
        // The placeholder shows while the avatar loads.
        Glide.with(getActivity()).load(userHead).placeholder(2131558446).apply(avatarOptions).into(mHeaderCircle);
        mTvUserName.setText(userName);

        String level = SharedPrefs.getString("levelStatus");
        // An empty level hides the label; a stored value "3" shows as "Level 3".
        if (level.equals("")){
            mTvLevelDetail.setVisibility(View.GONE);
        }else{
            mTvLevelDetail.setVisibility(View.VISIBLE);
            mTvLevelDetail.setText(new StringBuilder("Level ").append(SharedPrefs.getString("levelStatus")).toString());
        }
    }


}
