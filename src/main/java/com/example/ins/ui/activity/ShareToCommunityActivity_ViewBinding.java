/*
 * Connects ShareToCommunityActivity's layout to its fields and to its click method. The
 * constructor looks up every required view and assigns the typed views to the activity. The audio,
 * image and video selectors and the privacy text each also get a listener object holding this
 * binding and the activity. Those four clickable views are kept here so that unbind can detach
 * their listeners. unbind nulls every activity field it set and then the listeners, and calling it
 * a second time throws.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;


import butterknife.Unbinder;

import app.ui.listener.ShareToCommunityClickOne;
import app.ui.listener.ShareToCommunityClickThree;
import app.ui.listener.ShareToCommunityClickTwo;
import app.ui.listener.ShareToCommunityViewClick;

import com.example.ins.R;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.widget.MyGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import butterknife.internal.Utils;

public class ShareToCommunityActivity_ViewBinding implements Unbinder {
    public ShareToCommunityActivity target;

    public View viewAudioSelect;
    public View viewImageSelect;
    public View viewVideoSelect;
    public View viewPrivacy;

    public ShareToCommunityActivity_ViewBinding(final ShareToCommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mEditShareToCommunity = Utils.findRequiredViewAsType(source, R.id.et_share_to_community, "field 'mEditShareToCommunity'", AppCompatEditText.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'mTvImageTitle'", AppCompatTextView.class);
        target.mTvImageContent = Utils.findRequiredViewAsType(source, R.id.tv_img_content, "field 'mTvImageContent'", AppCompatTextView.class);
        target.mGvImageRelease = Utils.findRequiredViewAsType(source, R.id.gv_img_release, "field 'mGvImageRelease'", MyGridView.class);
        target.mVideoRelease = Utils.findRequiredViewAsType(source, R.id.video_release, "field 'mVideoRelease'", JCVideoPlayerStandard.class);
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.mPlayer, "field 'mPlayerView'", AudioPlayerView.class);
        target.mImageNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'mImageNum'", AppCompatTextView.class);
        // Each selector is found once and then cast separately, because the same view serves both
        // as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.iv_audio_select, "field 'mAudioSelect' and method 'click'");
        target.mAudioSelect = Utils.castView(view, R.id.iv_audio_select, "field 'mAudioSelect'", AppCompatImageView.class);
        viewAudioSelect = view;
        view.setOnClickListener(new ShareToCommunityViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_img_select, "field 'mImageSelect' and method 'click'");
        target.mImageSelect = Utils.castView(view, R.id.iv_img_select, "field 'mImageSelect'", AppCompatImageView.class);
        viewImageSelect = view;
        view.setOnClickListener(new ShareToCommunityClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_video_select, "field 'mVideoSelect' and method 'click'");
        target.mVideoSelect = Utils.castView(view, R.id.iv_video_select, "field 'mVideoSelect'", AppCompatImageView.class);
        viewVideoSelect = view;
        view.setOnClickListener(new ShareToCommunityClickTwo(this, target));
        // The record icon, its tips label and the audio panel are plain lookups; the record icon's
        // touch listener is attached in the activity's init.
        target.mImageRecord = Utils.findRequiredViewAsType(source, R.id.iv_img_audio, "field 'mImageRecord'", AppCompatImageView.class);
        target.mTvRecordTips = Utils.findRequiredViewAsType(source, R.id.tv_audio_tips, "field 'mTvRecordTips'", AppCompatTextView.class);
        target.mLlAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'mLlAudio'", LinearLayoutCompat.class);
        // The privacy text is a click source only and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'click'");
        viewPrivacy = view;
        view.setOnClickListener(new ShareToCommunityClickThree(this, target));
    }

    @Override
    public void unbind() {
        ShareToCommunityActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEditShareToCommunity = null;
        target.mTvImageTitle = null;
        target.mTvImageContent = null;
        target.mGvImageRelease = null;
        target.mVideoRelease = null;
        target.mPlayerView = null;
        target.mImageNum = null;
        target.mAudioSelect = null;
        target.mImageSelect = null;
        target.mVideoSelect = null;
        target.mImageRecord = null;
        target.mTvRecordTips = null;
        target.mLlAudio = null;

        // Only the four views given click listeners here are reset, and the record icon's touch
        // listener is left as init set it.
        viewAudioSelect.setOnClickListener(null);
        viewAudioSelect = null;
        viewImageSelect.setOnClickListener(null);
        viewImageSelect = null;
        viewVideoSelect.setOnClickListener(null);
        viewVideoSelect = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
    }
}
