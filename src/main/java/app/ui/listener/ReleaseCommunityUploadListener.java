/*
 * Receives recorder callbacks for the publish screen. It caps recording length and, once a
 * recording finishes, shows the player, turns off the image and video pickers, and records the
 * audio file in the activity's upload list.
 */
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
        // Recording stops once elapsed time passes 60000 ms: a progress call at 60001 stops it,
        // one at exactly 60000 does not.
        if (currentMillis > 60000) {
            activity.audioRecorder.stop();
        }
    }

    @Override
    public void onRecorded(String audioPath) {
        // A finished recording makes audio the post's only media: the image and video buttons get
        // disabled icons and stop taking focus and clicks.
        activity.mPlayerView.setVisibility(View.VISIBLE);
        activity.mVideoSelect.setImageResource(R.mipmap.community_video_disable);
        activity.mVideoSelect.setFocusable(false);
        activity.mVideoSelect.setFocusableInTouchMode(false);
        activity.mVideoSelect.setClickable(false);

        activity.mImageSelect.setImageResource(R.mipmap.community_image_disable);
        activity.mImageSelect.setFocusable(false);
        activity.mImageSelect.setFocusableInTouchMode(false);
        activity.mImageSelect.setClickable(false);

        // The earlier recording's file is removed first, so the list never holds more than one
        // audio entry. java.io.File equality compares paths, so a new File with the same path
        // finds it.
        if (activity.audioPath != null) {
            activity.imageFiles.remove(new File(activity.audioPath));
        }
        activity.audioPath = audioPath;
        activity.mPlayerView.setSource(activity.audioPath);

        // The audio file goes into the same imageFiles list as other media.
        activity.imageFiles.add(new File(activity.audioPath));
    }
}
