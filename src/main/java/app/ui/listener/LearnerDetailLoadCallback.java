/*
 * Fills LearnerDetailActivity's profile views from a successful user-detail response, then wires
 * up collapse and expand for the self-introduction. The data object supplies the avatar, which
 * Glide loads, plus the name, gender icon, follow and fan counts, origin, languages and
 * introduction text. The three intro listeners each receive this callback and reach the views
 * through its public activity field. The two click listeners also keep the profile string so they
 * can reset the text.
 */
package app.ui.listener;


import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.LearnerDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class LearnerDetailLoadCallback implements SuccessCallback {
    public final LearnerDetailActivity activity;

    public LearnerDetailLoadCallback(LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // fetchDynamics runs before any parsing, so it is requested even when the body lacks the
        // expected fields.
        activity.fetchDynamics();

        JSONObject json = JSON.parseObject(response);
        JSONObject data = json.getJSONObject("data");
        // Every later field is read from data; if the response has no data object, this first
        // getString throws.
        String headIcon = data.getString("headIcon");
        ((RequestBuilder) Glide.with(activity).load(headIcon).placeholder(2131558446)).apply(LearnerDetailActivity.imageOptions)
                .into(activity.mCircleHeader);// 头像

        String userName = data.getString("userName");
        activity.mTvLearnerName.setText(userName);// 用户名称

        String gender = data.getString("gender");
        // Gender comes as a string code: "1" and "2" each load their own drawable resource, and
        // any other value, null included, leaves mImageSex unchanged.
        if ("1".equals(gender)) {
            Glide.with(activity).asDrawable().load(Integer.valueOf(2131558485))
                    .into(activity.mImageSex);// 用户性别
        } else if ("2".equals(gender)) {
            Glide.with(activity).asDrawable().load(Integer.valueOf(2131558556))
                    .into(activity.mImageSex);// 用户性别
        }

        String followNum = data.getString("followNum");
        // The label, two spaces and the number are joined, and this count alone ends with " |";
        // for example, followNum "12" gives label + "  12 |".
        activity.mTvLearnerFollow.setText(
                activity.getResources().getString(2131755259) + "  " + followNum + " |");// 关注人数

        String fansNum = data.getString("fansNum");
        activity.mTvLearnerFan.setText(
                activity.getResources().getString(2131755253) + "  " + fansNum);// 粉丝人数

        String userFrom = data.getString("userFrom");
        activity.mTvFrom.setText(userFrom);// 用户来自

        String language = data.getString("language");
        activity.mTvMontherTongue.setText(language);// 用户母语

        String learningLanguage = data.getString("learningLanguage");
        activity.mTvOtherLanguage.setText(learningLanguage);// 用户在学的非母语

        String personalProfile = data.getString("personalProfile");
        activity.mTvSelfIntroduction.setText(personalProfile);// 用户自我介绍

        // The layout listener is attached only after the text is set, so the line count it reads
        // belongs to this introduction.
        activity.mTvSelfIntroduction.getViewTreeObserver()
                .addOnGlobalLayoutListener(new IntroLayoutListener(this));

        // Both arrow listeners get the same profile string, so expanding and collapsing always
        // restore the server text.
        activity.mImageDown.setOnClickListener(new IntroExpandListener(this, personalProfile));

        activity.mImageUp.setOnClickListener(new IntroCollapseListener(this, personalProfile));
    }
}
