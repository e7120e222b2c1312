package app.ui.listener;

import android.view.View;

import app.audio.AudioRecorder;

import com.example.ins.R;
import com.example.ins.ui.activity.ReleaseCommunityActivity;

import java.io.File;

public class ReleaseCommunityUploadListener implements AudioRecorder.RecorderListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityUploadListener(ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(double volume, long currentMillis) {
        if (currentMillis > 60000) {
            ReleaseCommunityActivity.getAudioRecorder(activity).stop();
        }
    }

    @Override
    public void onFileReady(String audioPath) {
        activity.mPlayerView.setVisibility(View.VISIBLE);
        activity.mVideoSelect.setImageResource(R.mipmap.community_video_disable);
        activity.mVideoSelect.setFocusable(false);
        activity.mVideoSelect.setFocusableInTouchMode(false);
        activity.mVideoSelect.setClickable(false);

        activity.mImageSelect.setImageResource(R.mipmap.community_image_disable);
        activity.mImageSelect.setFocusable(false);
        activity.mImageSelect.setFocusableInTouchMode(false);
        activity.mImageSelect.setClickable(false);

        ReleaseCommunityActivity.setAudioPath(activity, audioPath);
        activity.mPlayerView.prepare(ReleaseCommunityActivity.getAudioPath(activity));
        activity.mPlayerView.setUrl(ReleaseCommunityActivity.getAudioPath(activity));

        ReleaseCommunityActivity.getImageFiles(activity).add(new File(ReleaseCommunityActivity.getAudioPath(activity)));
    }
}
