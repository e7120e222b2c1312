/*
 * Reacts to AudioRecorder events on the comment reply screen. When a recording finishes, it shows
 * the player, switches the video and image pickers to their enable-named icons and makes them
 * unclickable. It then stores the path and adds the audio file to the collection from
 * getImageFiles. While recording, it stops the recorder once the reported sec passes 60000.
 */
package app.ui.listener;

import static android.view.View.VISIBLE;

import app.audio.AudioRecorder;

import com.example.ins.R;
import com.example.ins.ui.activity.CommentReplyActivity;

import java.io.File;

public class CommentRecordListener implements AudioRecorder.RecorderListener {

    public final CommentReplyActivity activity;

    public CommentRecordListener(CommentReplyActivity commentReplyActivity) {
        this.activity = commentReplyActivity;
    }

    @Override
    public void onRecorded(String audioPath) {
        this.activity.mPlayerView.setVisibility(VISIBLE);
        this.activity.mVideoSelect.setImageResource(R.mipmap.record_enable);
        this.activity.mVideoSelect.setFocusable(false);
        this.activity.mVideoSelect.setFocusableInTouchMode(false);
        this.activity.mVideoSelect.setClickable(false);
        this.activity.mImageSelect.setImageResource(R.mipmap.picture_enable);
        this.activity.mImageSelect.setFocusable(false);
        this.activity.mImageSelect.setFocusableInTouchMode(false);
        this.activity.mImageSelect.setClickable(false);
        // The path is saved on the activity first, and setSource and the new File both read it
        // back, so all three use the same value.
        CommentReplyActivity.setAudioPath(this.activity, audioPath);
        this.activity.mPlayerView.setSource(CommentReplyActivity.getAudioPath(this.activity));
        CommentReplyActivity.getImageFiles(this.activity).add(new File(CommentReplyActivity.getAudioPath(this.activity)));
    }

    @Override
    public void onProgress(double db, long sec) {
        // Recording is cut off when a progress report gives sec above 60000. For example, 60001
        // stops it and 60000 does not.
        if (sec > 60000) {
            CommentReplyActivity.getAudioRecorder(this.activity).stop();
        }
    }
}
