/*
 * Reacts to the audio recorder on the share-to-community screen. When a recording ends, it shows
 * the player, swaps the images on the video and image pickers, makes them not clickable, and puts
 * the new audio file in the activity's file list. While recording, it calls stop on the activity's
 * uploader.
 */
package app.ui.listener;

import android.view.View;

import app.audio.AudioRecorder;

import com.example.ins.ui.activity.ShareToCommunityActivity;

import java.io.File;

public class ShareToCommunityUploadListener implements AudioRecorder.RecorderListener {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityUploadListener(ShareToCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecorded(String path) {
        activity.mPlayerView.setVisibility(View.VISIBLE);
        activity.mVideoSelect.setImageResource(2131558548);
        activity.mVideoSelect.setFocusable(false);
        activity.mVideoSelect.setFocusableInTouchMode(false);
        activity.mVideoSelect.setClickable(false);
        activity.mImageSelect.setImageResource(2131558466);
        activity.mImageSelect.setFocusable(false);
        activity.mImageSelect.setFocusableInTouchMode(false);
        activity.mImageSelect.setClickable(false);
        // The earlier recording's file is removed first, so each new recording replaces the old
        // one instead of adding to the list. The match relies on File equality by path.
        if (activity.audioPath != null) {
            activity.files.remove(new File(activity.audioPath));
        }
        activity.audioPath = path;
        // The player and the file list both take the new path, which is stored first.
        activity.mPlayerView.setSource(activity.audioPath);
        activity.files.add(new File(activity.audioPath));
    }

    @Override
    public void onProgress(double currentTime, long duration) {
        // stop once the recording passes 60 seconds
        if (duration > 60000) {
            activity.uploader.stop();
        }
    }
}
