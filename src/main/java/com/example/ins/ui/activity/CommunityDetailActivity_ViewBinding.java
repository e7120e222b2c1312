/*
 * Ties CommunityDetailActivity's view fields to views in an inflated layout, in the ButterKnife
 * Unbinder style. The constructor looks up every required id in source and assigns it to the
 * matching field of target. A missing view, or one of the wrong class, makes the lookup throw, so
 * the layout must contain all these ids. The constructor also attaches the comment click listener.
 * unbind clears every assigned field and that listener, and it may be called only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.Unbinder;

import app.ui.listener.CommunityDetailCommentClickListener;

import com.example.ins.R;
import com.example.ins.ui.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import butterknife.internal.Utils;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public CommunityDetailActivity target;
    /**
     * Kept so that unbind can remove its click listener. It is never assigned to the activity.
     */
    public View commentView;

    /**
     * Runs the lookups in field order, so the first missing or mistyped view stops binding and
     * leaves the later fields null.
     */
    public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
        this.target = target;

        target.mSwipeCommunityDetail = Utils.findRequiredViewAsType(source, R.id.swipe_community_detail, "field 'mSwipeCommunityDetail'", SwipeRefreshLayout.class);
        target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'mImageHeader'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.mTvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'mTvCommunityTitle'", AppCompatTextView.class);
        target.mImageCommunityRes = Utils.findRequiredViewAsType(source, R.id.image_community_res, "field 'mImageCommunityRes'", AppCompatImageView.class);
        target.mGvCommunityRes = Utils.findRequiredViewAsType(source, R.id.gv_community_res, "field 'mGvCommunityRes'", MyGridView.class);
        target.mVideoCommunityRes = Utils.findRequiredViewAsType(source, R.id.video_community_res, "field 'mVideoCommunityRes'", JCVideoPlayerStandard.class);
        target.mAudioCommunityRes = Utils.findRequiredViewAsType(source, R.id.audio_community_res, "field 'mAudioCommunityRes'", AppCompatTextView.class);
        target.mRlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", AppCompatTextView.class);
        target.mTvImageContent = Utils.findRequiredViewAsType(source, R.id.tv_image_content, "field 'mTvImageContent'", AppCompatTextView.class);
        target.mTvImageTest = Utils.findRequiredViewAsType(source, R.id.tv_image_test, "field 'mTvImageTest'", AppCompatTextView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", AppCompatTextView.class);
        target.mTvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'mTvFavorite'", AppCompatTextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", AppCompatTextView.class);
        target.mRvCommunityComment = Utils.findRequiredViewAsType(source, R.id.rv_community_comment, "field 'mRvCommunityComment'", RecyclerView.class);
        // rv_comment is bound only as a plain View for its click. The listener receives both this
        // binding and the activity.
        commentView = Utils.findRequiredView(source, R.id.rv_comment, "method 'comment'");
        commentView.setOnClickListener(new CommunityDetailCommentClickListener(this, target));
    }

    @Override
    public void unbind() {
        CommunityDetailActivity target = this.target;
        // A second call fails here instead of clearing an activity that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so this binding is marked unbound even
        // if a later step throws.
        this.target = null;

        target.mSwipeCommunityDetail = null;
        target.mImageHeader = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvCommunityTitle = null;
        target.mImageCommunityRes = null;
        target.mGvCommunityRes = null;
        target.mVideoCommunityRes = null;
        target.mAudioCommunityRes = null;
        target.mRlShare = null;
        target.mTvImageTitle = null;
        target.mTvImageContent = null;
        target.mTvImageTest = null;
        target.mTvLike = null;
        target.mTvFavorite = null;
        target.mTvComment = null;
        target.mTvShare = null;
        target.mRvCommunityComment = null;

        // The listener is detached so the view no longer holds a reference to this binding or to
        // the activity.
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
