/*
 * Finds the views of the level-test layout, stores them in LevelTestFragment's fields and attaches
 * a LevelTestSubmitClick to the submit view. unbind clears them again. The constructor must run
 * before initView reads those fields, and unbind may run only once.
 */
package com.example.ins.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.learn.LevelTestSubmitClick;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;
import com.example.ins.ui.widget.MyListView;

public class LevelTestFragment_ViewBinding implements Unbinder {
  public LevelTestFragment target;

  public View submitView;

  /**
   * Each required lookup fails at bind time if its view is missing or has a different type, and
   * the quoted field name appears in the message.
   */
  public LevelTestFragment_ViewBinding(final LevelTestFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTestTitleText = Utils.findRequiredViewAsType(source, R.id.tv_test_text, "field 'mTvTestTitleText'", AppCompatTextView.class);
    target.mRlTestAudio = Utils.findRequiredViewAsType(source, R.id.rl_test_audio, "field 'mRlTestAudio'", RelativeLayout.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'mImagePlay'", AppCompatImageView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", AppCompatSeekBar.class);
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, 2131296504, "field 'mTvCurrentTime'", AppCompatTextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, 2131297215, "field 'mTvTotalTime'", AppCompatTextView.class);
    target.mImageTest = Utils.findRequiredViewAsType(source, R.id.image_test, "field 'mImageTest'", AppCompatImageView.class);
    target.mLvLevelTestOption = Utils.findRequiredViewAsType(source, R.id.lv_level_test_option, "field 'mLvLevelTestOption'", MyListView.class);
    // The submit view is found once and then cast, so one view serves as both the field and the
    // click target; submitView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", AppCompatTextView.class);
    submitView = view;
    view.setOnClickListener(new LevelTestSubmitClick(this,target));
  }

  @Override
  public void unbind() {
    LevelTestFragment target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTestTitleText = null;
    target.mRlTestAudio = null;
    target.mImagePlay = null;
    target.mSeekbar = null;
    target.mTvCurrentTime = null;
    target.mTvTotalTime = null;
    target.mImageTest = null;
    target.mLvLevelTestOption = null;
    target.mTvSubmit = null;

    // Removing the listener drops LevelTestSubmitClick, which holds this binding and the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
