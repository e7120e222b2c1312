/*
 * ButterKnife-style binder for CommentReplyActivity. The constructor assigns the activity's
 * required views by resource id and hooks four views to click listeners; three of them, the audio,
 * image and video selectors, are also stored as fields. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind is single-use: it nulls the stored activity
 * first, then every bound field, then removes the four listeners.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.CommentReplyActivityClick;
import app.ui.listener.CommentReplyClick;
import app.ui.listener.CommentReplyClickAlt;
import app.ui.listener.CommentReplyActivityClickB;

import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CommentReplyActivity_ViewBinding implements Unbinder {
  public CommentReplyActivity target;

  /**
   * Held only for unbind, which clears their listeners and then the references.
   */
  public View audioSelectView;

  public View imageSelectView;

  public View videoSelectView;

  public View finishView;

  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    this.target = target;

    View view;
    target.mCommentReplyTitle = Utils.findRequiredViewAsType(source, 2131296484, "field 'mCommentReplyTitle'", AppCompatTextView.class);
    target.mEditCommentReply = Utils.findRequiredViewAsType(source, 2131296529, "field 'mEditCommentReply'", AppCompatEditText.class);
    target.mGvImageRelease = Utils.findRequiredViewAsType(source, 2131296593, "field 'mGvImageRelease'", MyGridView.class);
    target.mVideoRelease = Utils.findRequiredViewAsType(source, 2131297531, "field 'mVideoRelease'", JCVideoPlayerStandard.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, 2131296368, "field 'mPlayerView'", AudioPlayerView.class);
    target.mImageNum = Utils.findRequiredViewAsType(source, 2131296652, "field 'mImageNum'", AppCompatTextView.class);
    // The result is discarded, but the call still requires this view to exist with this class, or
    // building the binder fails.
    Utils.findRequiredViewAsType(source, 2131297528, "field 'mVideoNum'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once, cast with castView for the
    // field and then given its listener. The field and the listener therefore refer to the same
    // instance.
    view = Utils.findRequiredView(source, 2131296369, "field 'mAudioSelect' and method 'click'");
    target.mAudioSelect = Utils.castView(view, 2131296369, "field 'mAudioSelect'", AppCompatImageView.class);
    audioSelectView = view;
    // Each clickable view gets a different listener class, but every description names the same
    // click method, and that method tells the views apart by id.
    view.setOnClickListener(new CommentReplyActivityClick(this, target));
    view = Utils.findRequiredView(source, 2131296659, "field 'mImageSelect' and method 'click'");
    target.mImageSelect = Utils.castView(view, 2131296659, "field 'mImageSelect'", AppCompatImageView.class);
    imageSelectView = view;
    view.setOnClickListener(new CommentReplyActivityClickB(this, target));
    view = Utils.findRequiredView(source, 2131297532, "field 'mVideoSelect' and method 'click'");
    target.mVideoSelect = Utils.castView(view, 2131297532, "field 'mVideoSelect'", AppCompatImageView.class);
    videoSelectView = view;
    view.setOnClickListener(new CommentReplyClick(this, target));
    target.mCheckboxForward = Utils.findRequiredViewAsType(source, 2131296440, "field 'mCheckboxForward'", AppCompatCheckBox.class);
    target.mImageRecord = Utils.findRequiredViewAsType(source, 2131296656, "field 'mImageRecord'", AppCompatImageView.class);
    target.mTvRecordTips = Utils.findRequiredViewAsType(source, 2131297405, "field 'mTvRecordTips'", AppCompatTextView.class);
    target.mLlAudio = Utils.findRequiredViewAsType(source, 2131296745, "field 'mLlAudio'", LinearLayoutCompat.class);
    // The submit view gets no field, only a listener. Its id matches the click case that opens the
    // submit dialog.
    view = Utils.findRequiredView(source, 2131296483, "method 'click'");
    finishView = view;
    view.setOnClickListener(new CommentReplyClickAlt(this, target));
  }

  @Override
  public void unbind() {
    CommentReplyActivity target = this.target;
    // Calling unbind twice throws here rather than failing later on a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentReplyTitle = null;
    target.mEditCommentReply = null;
    target.mGvImageRelease = null;
    target.mVideoRelease = null;
    target.mPlayerView = null;
    target.mImageNum = null;
    target.mAudioSelect = null;
    target.mImageSelect = null;
    target.mVideoSelect = null;
    target.mCheckboxForward = null;
    target.mImageRecord = null;
    target.mTvRecordTips = null;
    target.mLlAudio = null;

    audioSelectView.setOnClickListener(null);
    audioSelectView = null;
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    videoSelectView.setOnClickListener(null);
    videoSelectView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
