/*
 * Shows one question and its answer from a QuestionAnswerBean that start() puts into the launching
 * intent under "EXTRAS_ENTITY" and initViews() reads back. The question side takes its text and
 * images from the bean, but its avatar and name come from the locally stored user in SharedPrefs,
 * and its time is the bean's creation time. The answer side either fills the answer views or hides
 * them behind a no-answer label, depending on whether the answer text has any non-blank
 * characters. The view fields are set by QuestionMsgBoardDetailActivity_ViewBinding.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImagePreviewAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.MessageDialogs;
import app.util.SharedPrefs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.AnswerTextBean;
import com.example.ins.ui.bean.AnswerUserBean;
import com.example.ins.ui.bean.QuestionAnswerBean;
import com.example.ins.ui.bean.QuestionInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionMsgBoardDetailActivity extends BaseActivity {

    /**
     * Read back from the intent in initViews(); it stays null if the extra is missing.
     */
    public QuestionAnswerBean questionAnswer; //问答 实体
    /**
     * Shared by both avatar loads: it caches images on disk, crops them to fill the view and skips
     * any load animation.
     */
    public final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public TextView textQuestion; //问题
    public RecyclerView recyclerViewQuestion; //问题图片
    public CircleImageView imageUserAvatarQuestion; //问题 用户头像
    public TextView textUserNameQuestion; //问题 用户名
    public TextView textTimeQuestion; //问题 时间
    public TextView textAnswer; //回答
    public RecyclerView recyclerViewAnswer; //回答图片
    public CircleImageView imageUserAvatarAnswer; //回答 用户头像
    public TextView textUserNameAnswer; //回答 用户名
    public TextView textTimeAnswer; //回答 时间
    public LinearLayout layoutAnswer; //回答 布局
    public TextView textAnswerNull;

    static {
        QuestionMsgBoardDetailActivity.class.getSimpleName();
    }

    /**
     * Callers go through here so the extra key matches the one initViews() reads; the bean is read
     * back with getParcelableExtra, so it travels as a Parcelable.
     */
    public static void start(BaseActivity activity, QuestionAnswerBean answerBean) {
        Intent intent = new Intent(activity, QuestionMsgBoardDetailActivity.class);
        intent.putExtra("EXTRAS_ENTITY", answerBean);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        questionAnswer = intent.getParcelableExtra("EXTRAS_ENTITY");
        // Without the bean nothing can be shown, so the method stops after the message and the
        // views keep their layout defaults.
        if (questionAnswer == null) {
            MessageDialogs.showLong(this, "Extras NULL error!");
            return;
        }
        // The question info is read without a null check, so a bean reaching this point must carry
        // one; its text and images are each applied only when present.
        QuestionInfoBean info = questionAnswer.getQuestionInfo();
        if (!TextUtils.isEmpty(info.getText()))
            textQuestion.setText(info.getText()); //问题
        // A null or empty image list leaves the question image row without an adapter.
        if (info.getImgUrls() != null && info.getImgUrls().size() > 0) {
            recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewQuestion.setAdapter(new ImagePreviewAdapter(this, info.getImgUrls()));
        }

        // Both values come from local preferences rather than from the bean, so the question shows
        // the locally stored user's name and avatar.
        String userName = SharedPrefs.getString("username");
        String userHeader = SharedPrefs.getString("userHeader");
        //加载头像 问题，回答共用
        ((RequestBuilder) Glide.with(this).load(userHeader).placeholder(2131558446))
                .apply(requestOptions).into(imageUserAvatarQuestion);
        textUserNameQuestion.setText(userName);//名
        textTimeQuestion.setText(AppUtils.formatDate(questionAnswer.getCreateTime(), "yyyy-MM-dd HH:mm")); //时间


        //回答
        AnswerTextBean answer = questionAnswer.getAnswerText();
        AnswerUserBean user = questionAnswer.getAnswerUser();
        // Two paths lead to the no-answer state: a null answer here, or an answer whose text is
        // blank below.
        if (answer == null) {
            layoutAnswer.setVisibility(View.GONE); //回答布局--隐藏
            textAnswerNull.setVisibility(View.VISIBLE); //无回答--显示 (answer==null || TextUtils.isEmpty(str)==true)
        } else {
            String str = answer.getText();
            // Text such as "   " trims to length 0 and counts as no answer, so any images attached
            // to that answer are not shown either.
            if (TextUtils.isEmpty(str) || 1 > str.trim().length()) {
                layoutAnswer.setVisibility(View.GONE); //回答布局--隐藏
                textAnswerNull.setVisibility(View.VISIBLE); //无回答--显示
            } else {
                if (!TextUtils.isEmpty(answer.getText()))
                    textAnswer.setText(answer.getText());
                if (answer.getImgUrls() != null && answer.getImgUrls().size() > 0) {
                    recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    recyclerViewAnswer.setAdapter(new ImagePreviewAdapter(this, answer.getImgUrls()));
                }
                // A missing user, or an empty avatar or name, leaves those views as the layout has
                // them; the answer time below is still set.
                if (user != null) {
                    //加载头像 问题，回答共用
                    if (!TextUtils.isEmpty(user.getHeadIcon()))
                        ((RequestBuilder) Glide.with(this).load(user.getHeadIcon()).placeholder(2131558446))
                                .apply(requestOptions).into(imageUserAvatarAnswer);
                    if (!TextUtils.isEmpty(user.getPublisherName()))
                        textUserNameAnswer.setText(user.getPublisherName());
                }
                // Uses the answer time, not the creation time shown for the question.
                textTimeAnswer.setText(AppUtils.formatDate(questionAnswer.getAnswerTime(), "yyyy-MM-dd HH:mm")); //时间
                layoutAnswer.setVisibility(View.VISIBLE); //回答布局--显示
                textAnswerNull.setVisibility(View.GONE); //无回答--隐藏
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Creates the loading dialog held in loadingDialog, with an empty message.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_wall_detail;
    }
}
