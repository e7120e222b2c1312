/*
 * Binds rv_video_play to VideoDetailActivity's mRvVideoPlay on construction and clears it on
 * unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  public VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no such view or it is not a RecyclerView.
    target.mRvVideoPlay = Utils.findRequiredViewAsType(source, R.id.rv_video_play, "field 'mRvVideoPlay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoPlay = null;
  }
}
