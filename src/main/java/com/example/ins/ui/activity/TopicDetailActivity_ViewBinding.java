/*
 * Connects TopicDetailActivity's image, six text views, post list and floating button to the views
 * with matching ids under source. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type. A layout
 * without any of these ids therefore fails at bind time rather than later. unbind() releases the
 * activity and nulls the same eight fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;

import com.example.ins.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  public TopicDetailActivity target;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    target.mImageTopic = Utils.findRequiredViewAsType(source, R.id.image_topic, "field 'mImageTopic'", AppCompatImageView.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", AppCompatTextView.class);
    target.mTvTopicContentNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_content_num, "field 'mTvTopicContentNum'", AppCompatTextView.class);
    target.mTvTopicFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_follow_num, "field 'mTvTopicFollowNum'", AppCompatTextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", AppCompatTextView.class);
    target.mTvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'mTvTopicContent'", AppCompatTextView.class);
    target.mRvNewestTopic = Utils.findRequiredViewAsType(source, R.id.rv_newest_topic, "field 'mRvNewestTopic'", RecyclerView.class);
    target.mFloatingButton = Utils.findRequiredViewAsType(source, R.id.floating_button, "field 'mFloatingButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // The binding can be cleared only once: target is nulled on the next line, so calling unbind()
    // again throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not
    // touch them.
    target.mImageTopic = null;
    target.mTvTopicTitle = null;
    target.mTvTopicContentNum = null;
    target.mTvTopicFollowNum = null;
    target.mTvFollow = null;
    target.mTvTopicContent = null;
    target.mRvNewestTopic = null;
    target.mFloatingButton = null;
  }
}
