/*
 * Binds LearnerDetailActivity's layout views into its fields and connects its three clickable text
 * views to listener objects. Each clickable view is found once with findRequiredView and then cast
 * with castView, so the same view becomes both the field and the listener host. It is also kept in
 * this binding so unbind can detach its listener. The other views are looked up with
 * findRequiredViewAsType, which fails binding when a view is missing or has the wrong type. unbind
 * nulls all fourteen target fields and the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.LearnerDetailClickHandler;
import app.ui.listener.LearnerDetailClickListener;
import app.ui.listener.LearnerFollowingClickListener;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LearnerDetailActivity_ViewBinding implements Unbinder {

    public LearnerDetailActivity target;
    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    public View viewLearnerFollow;
    public View viewLearnerFan;
    public View viewFollow;

    public LearnerDetailActivity_ViewBinding(final LearnerDetailActivity target, View source) {
        this.target = target;
        View view;
        target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.circle_header, "field 'mCircleHeader'", CircleImageView.class);
        target.mTvLearnerName = Utils.findRequiredViewAsType(source, R.id.tv_learner_name, "field 'mTvLearnerName'", AppCompatTextView.class);
        target.mImageSex = Utils.findRequiredViewAsType(source, R.id.image_sex, "field 'mImageSex'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_learner_follow, "field 'mTvLearnerFollow' and method 'click'");
        target.mTvLearnerFollow = Utils.castView(view, R.id.tv_learner_follow, "field 'mTvLearnerFollow'", AppCompatTextView.class);
        viewLearnerFollow = view;
        // The follow-count, fan-count and follow-button views each get their own listener class,
        // each built with this binding and the target.
        view.setOnClickListener(new LearnerFollowingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_learner_fan, "field 'mTvLearnerFan' and method 'click'");
        target.mTvLearnerFan = Utils.castView(view, R.id.tv_learner_fan, "field 'mTvLearnerFan'", AppCompatTextView.class);
        viewLearnerFan = view;
        view.setOnClickListener(new LearnerDetailClickHandler(this, target));
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", AppCompatTextView.class);
        target.mTvMontherTongue = Utils.findRequiredViewAsType(source, R.id.tv_mother_tongue, "field 'mTvMontherTongue'", AppCompatTextView.class);
        target.mTvOtherLanguage = Utils.findRequiredViewAsType(source, R.id.tv_other_language, "field 'mTvOtherLanguage'", AppCompatTextView.class);
        target.mTvSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_self_introduction, "field 'mTvSelfIntroduction'", AppCompatTextView.class);
        target.mImageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'mImageDown'", AppCompatImageView.class);
        target.mImageUp = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'mImageUp'", AppCompatImageView.class);
        target.mRvCommunityDynamic = Utils.findRequiredViewAsType(source, R.id.rv_community_dynamic, "field 'mRvCommunityDynamic'", RecyclerView.class);
        // rl_bottom is the bar that init hides when the learner is the current user.
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'click'");
        target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", AppCompatTextView.class);
        viewFollow = view;
        view.setOnClickListener(new LearnerDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        LearnerDetailActivity target = this.target;
        // Setting target to null marks the binding as cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCircleHeader = null;
        target.mTvLearnerName = null;
        target.mImageSex = null;
        target.mTvLearnerFollow = null;
        target.mTvLearnerFan = null;
        target.mTvFrom = null;
        target.mTvMontherTongue = null;
        target.mTvOtherLanguage = null;
        target.mTvSelfIntroduction = null;
        target.mImageDown = null;
        target.mImageUp = null;
        target.mRvCommunityDynamic = null;
        target.mRlBottom = null;
        target.mTvFollow = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the target.
        viewLearnerFollow.setOnClickListener(null);
        viewLearnerFollow = null;
        viewLearnerFan.setOnClickListener(null);
        viewLearnerFan = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
    }
}
