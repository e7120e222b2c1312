/*
 * Binds AllReplysActivity's eleven view fields to the views with the matching ids in the inflated
 * layout, and attaches a CommentClickListener to the comment button. That listener is given both
 * this binding and the activity. The quoted text names the activity method the listener is for.
 * The button view is kept in a field so that unbind() can remove its listener later. unbind() sets
 * every bound field to null, removes the listener and clears the target; because the target is
 * cleared, a second unbind() throws instead of running twice.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CommentClickListener;


import butterknife.Unbinder;

import com.example.ins.R;
import com.example.ins.ui.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import butterknife.internal.Utils;

public class AllReplysActivity_ViewBinding implements Unbinder {
    public AllReplysActivity target;

    public View commentButton;

    public AllReplysActivity_ViewBinding(AllReplysActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.mTvReplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'mTvReplyTitle'", AppCompatTextView.class);
        target.mImageCircleHeader = Utils.findRequiredViewAsType(source, R.id.circle_header_image, "field 'mImageCircleHeader'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", AppCompatTextView.class);
        target.mGvCommentImage = Utils.findRequiredViewAsType(source, R.id.gv_comment_image, "field 'mGvCommentImage'", MyGridView.class);
        target.mImageComment = Utils.findRequiredViewAsType(source, R.id.image_comment, "field 'mImageComment'", AppCompatImageView.class);
        target.mVideoComment = Utils.findRequiredViewAsType(source, R.id.video_comment, "field 'mVideoComment'", JCVideoPlayerStandard.class);
        target.mAudioComment = Utils.findRequiredViewAsType(source, R.id.audio_comment, "field 'mAudioComment'", AppCompatTextView.class);
        target.mTvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'mTvReplyNum'", AppCompatTextView.class);
        target.mRvReplys = Utils.findRequiredViewAsType(source, R.id.rv_replys, "field 'mRvReplys'", RecyclerView.class);
        // The button is kept in commentButton so that unbind() can remove its listener; the
        // activity gets no field for it.
        View view = Utils.findRequiredView(source, R.id.comment_button, "method 'comment'");
        commentButton = view;
        view.setOnClickListener(new CommentClickListener(this, target));
    }

    @Override
    public void unbind() {
        AllReplysActivity target = this.target;
        // The target check comes first, so a repeated unbind() fails before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReplyTitle = null;
        target.mImageCircleHeader = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvCommentContent = null;
        target.mGvCommentImage = null;
        target.mImageComment = null;
        target.mVideoComment = null;
        target.mAudioComment = null;
        target.mTvReplyNum = null;
        target.mRvReplys = null;

        // Removing the listener stops the button from holding a handler that refers to this
        // binding and the activity.
        commentButton.setOnClickListener(null);
        commentButton = null;
    }
}
