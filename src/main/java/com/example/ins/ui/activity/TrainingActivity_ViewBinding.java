/*
 * Copies the views of TrainingActivity's layout into its public fields by id and attaches click
 * listeners to the comment and share views. The activity's view fields stay null until this
 * constructor runs, and unbind sets them back to null. Each listener receives both this binding
 * and the activity.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.Unbinder;

import app.ui.listener.TrainingOperateListener;
import app.ui.listener.TrainingOperateClickListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import butterknife.internal.Utils;

/**
 * Assigns TrainingActivity's view fields and wires the comment and share clicks; unbind() undoes both.
 */
public class TrainingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public TrainingActivity target;

  /**
   * commentView and shareView are kept so that unbind() can remove their listeners.
   */
  public View commentView;

  public View shareView;

  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another class, so
    // every bound view is required.
    target.mTrainingTitle = Utils.findRequiredViewAsType(source, 2131297218, "field 'mTrainingTitle'", AppCompatTextView.class);
    target.mTvTrainingTitle = Utils.findRequiredViewAsType(source, 2131297471, "field 'mTvTrainingTitle'", AppCompatTextView.class);
    target.mImageTrainingResvalue = Utils.findRequiredViewAsType(source, 2131296668, "field 'mImageTrainingResvalue'", AppCompatImageView.class);
    target.mGvTrainingResvalue = Utils.findRequiredViewAsType(source, 2131296595, "field 'mGvTrainingResvalue'", GridView.class);
    target.mVideoTrainingResvalue = Utils.findRequiredViewAsType(source, 2131297534, "field 'mVideoTrainingResvalue'", JCVideoPlayerStandard.class);
    target.mRlAudio = Utils.findRequiredViewAsType(source, 2131296926, "field 'mRlAudio'", RelativeLayout.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, 2131296654, "field 'mImagePlay'", AppCompatImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, 2131297065, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, 2131296504, "field 'mCurrentTime'", AppCompatTextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, 2131297215, "field 'mTotalTime'", AppCompatTextView.class);
    target.mTvTrainingContent = Utils.findRequiredViewAsType(source, 2131297467, "field 'mTvTrainingContent'", AppCompatTextView.class);
    target.mTvTrainingCollect = Utils.findRequiredViewAsType(source, 2131297468, "field 'mTvTrainingCollect'", AppCompatTextView.class);
    target.mTvTrainingMessage = Utils.findRequiredViewAsType(source, 2131297469, "field 'mTvTrainingMessage'", AppCompatTextView.class);
    target.mTvTrainingShare = Utils.findRequiredViewAsType(source, 2131297470, "field 'mTvTrainingShare'", AppCompatTextView.class);
    target.commentRefresh = Utils.findRequiredViewAsType(source, 2131296482, "field 'commentRefresh'", SwipeRefreshLayout.class);
    target.mRvTrainingComment = Utils.findRequiredViewAsType(source, 2131297029, "field 'mRvTrainingComment'", RecyclerView.class);
    // These two ids are the cases handled in TrainingActivity.operating; the string only labels
    // the error if the view is missing.
    view = Utils.findRequiredView(source, 2131296669, "method 'operating'");
    shareView = view;
    // The local variable view is reused, so shareView has to be stored before view is reassigned
    // to the comment view.
    view.setOnClickListener(new TrainingOperateListener(this, target));
    view = Utils.findRequiredView(source, 2131296528, "method 'operating'");
    commentView = view;
    view.setOnClickListener(new TrainingOperateClickListener(this, target));
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // Clears target before the fields, so a second call throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingTitle = null;
    target.mTvTrainingTitle = null;
    target.mImageTrainingResvalue = null;
    target.mGvTrainingResvalue = null;
    target.mVideoTrainingResvalue = null;
    target.mRlAudio = null;
    target.mImagePlay = null;
    target.mSeekBar = null;
    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.mTvTrainingContent = null;
    target.mTvTrainingCollect = null;
    target.mTvTrainingMessage = null;
    target.mTvTrainingShare = null;
    target.commentRefresh = null;
    target.mRvTrainingComment = null;

    // After this, the views no longer hold the listeners that reference this binding and the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
