/*
 * Seeks the video view when the user lets go of the seek bar, using the bar's progress as the
 * target; dragging itself does nothing.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.example.ins.ui.activity.VideoDetailActivity;

public class VideoDetailSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final VideoDetailActivity activity;

    public VideoDetailSeekBarListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Seeks only while playing, so releasing the bar while the video is paused leaves its
        // position unchanged.
        if (VideoDetailActivity.getVideoView(this.activity).isPlaying()) {
            VideoDetailActivity.getVideoView(this.activity).seekTo(progress);
        }
    }
}
