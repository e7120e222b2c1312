/*
 * Butter Knife binding for ReleaseCommunityActivity. The constructor finds each required view in
 * the source hierarchy, assigns it to the activity's field, and gives six clickable views their
 * own listener objects built from this binding and the target. unbind nulls those fields and
 * detaches the listeners, and must run at most once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.listener.ReleaseCommunityBindingClickListener;
import app.ui.listener.ReleaseCommunityClickAction;
import app.ui.listener.ReleaseCommunityImageClickListener;
import app.ui.listener.ReleaseCommunityVideoClickListener;
import app.ui.listener.ReleaseCommunityClickListener;
import app.ui.listener.ReleaseCommunityTapListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ReleaseCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public ReleaseCommunityActivity target;

  /**
   * The six view fields keep each clickable view so unbind can remove the listener it was given,
   * including the send button, which has no field on the activity.
   */
  public View view7f080118;

  public View view7f080331;

  public View view7f080339;

  public View view7f08014c;

  public View view7f08014d;

  public View view7f080115;

  public ReleaseCommunityActivity_ViewBinding(final ReleaseCommunityActivity target, View source) {
    this.target = target;

    View view;
    // The result is discarded, but the lookup still fails if the layout lacks this view, so the
    // title must exist.
    Utils.findRequiredViewAsType(source, R.id.comment_reply_title, "field 'mCommentReplyTitle'", AppCompatTextView.class);
    target.mEditCommentReply = Utils.findRequiredViewAsType(source, R.id.edit_comment_reply, "field 'mEditCommentReply'", AppCompatEditText.class);
    target.mGvImageRelease = Utils.findRequiredViewAsType(source, R.id.gv_image_release, "field 'mGvImageRelease'", MyGridView.class);
    target.mVideoRelease = Utils.findRequiredViewAsType(source, R.id.video_release, "field 'mVideoRelease'", JCVideoPlayerStandard.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", AudioPlayerView.class);
    target.mImageNum = Utils.findRequiredViewAsType(source, R.id.image_number, "field 'mImageNum'", AppCompatTextView.class);
    // Same presence check for the video counter, which has no activity field.
    Utils.findRequiredViewAsType(source, R.id.video_number, "field 'mVideoNum'", AppCompatTextView.class);
    // findRequiredView is used before castView because the listener needs the plain View while the
    // activity field needs the typed one; the description names both the field and click.
    view = Utils.findRequiredView(source, R.id.img_audio_select, "field 'mAudioSelect' and method 'click'");
    target.mAudioSelect = Utils.castView(view, R.id.img_audio_select, "field 'mAudioSelect'", AppCompatImageView.class);
    view7f080118 = view;
    view.setOnClickListener(new ReleaseCommunityClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.img_image_select, "field 'mImageSelect' and method 'click'");
    target.mImageSelect = Utils.castView(view, R.id.img_image_select, "field 'mImageSelect'", AppCompatImageView.class);
    view7f080331 = view;
    view.setOnClickListener(new ReleaseCommunityImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_video_select, "field 'mVideoSelect' and method 'click'");
    target.mVideoSelect = Utils.castView(view, R.id.img_video_select, "field 'mVideoSelect'", AppCompatImageView.class);
    view7f080339 = view;
    view.setOnClickListener(new ReleaseCommunityVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_add_topic_dialog, "field 'mTvAddTopic' and method 'click'");
    target.mTvAddTopic = Utils.castView(view, R.id.img_add_topic_dialog, "field 'mTvAddTopic'", AppCompatTextView.class);
    view7f08014c = view;
    view.setOnClickListener(new ReleaseCommunityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_visible_dialog, "field 'mTvAddVisible' and method 'click'");
    target.mTvAddVisible = Utils.castView(view, R.id.tv_visible_dialog, "field 'mTvAddVisible'", AppCompatTextView.class);
    view7f08014d = view;
    view.setOnClickListener(new ReleaseCommunityBindingClickListener(this, target));
    target.mImageRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mImageRecord'", AppCompatImageView.class);
    target.mTvRecordTips = Utils.findRequiredViewAsType(source, R.id.tv_record_tips, "field 'mTvRecordTips'", AppCompatTextView.class);
    target.mLlAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'mLlAudio'", LinearLayoutCompat.class);
    // Only a listener is bound here; the send button is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.comment_reply_send, "method 'click'");
    view7f080115 = view;
    view.setOnClickListener(new ReleaseCommunityTapListener(this, target));
  }

  /**
   * Clears the activity's fields first, then removes each stored view's listener and drops the
   * reference.
   */
  @Override
  public void unbind() {
    ReleaseCommunityActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCommentReply = null;
    target.mGvImageRelease = null;
    target.mVideoRelease = null;
    target.mPlayerView = null;
    target.mImageNum = null;
    target.mAudioSelect = null;
    target.mImageSelect = null;
    target.mVideoSelect = null;
    target.mTvAddTopic = null;
    target.mTvAddVisible = null;
    target.mImageRecord = null;
    target.mTvRecordTips = null;
    target.mLlAudio = null;

    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f080331.setOnClickListener(null);
    view7f080331 = null;
    view7f080339.setOnClickListener(null);
    view7f080339 = null;
    view7f08014c.setOnClickListener(null);
    view7f08014c = null;
    view7f08014d.setOnClickListener(null);
    view7f08014d = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
  }
}
