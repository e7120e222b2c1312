/*
 * Polling loop for the video screen. While the video plays, each tick copies the duration and the
 * current position into the duration label, the seek-bar maximum, the seek-bar progress and the
 * current-time label.
 */
package app.ui.listener;

import com.example.ins.ui.activity.VideoDetailActivity;

public class VideoProgressUpdater implements Runnable {
    public final VideoDetailActivity activity;

    public VideoProgressUpdater(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void run() {
        if (VideoDetailActivity.getVideoView(activity).isPlaying()) {
            VideoDetailActivity.getTvDuration(activity).setText(activity.formatTime(VideoDetailActivity.getVideoView(activity).getDuration()));
            // Duration and position are cast to int for the seek bar, and the seek-bar listener is
            // set again on every tick.
            VideoDetailActivity.getSeekBar(activity).setMax((int) VideoDetailActivity.getVideoView(activity).getDuration());
            VideoDetailActivity.getSeekBar(activity).setOnSeekBarChangeListener(VideoDetailActivity.getSeekBarListener(this.activity));
            long currentTime = VideoDetailActivity.getVideoView(activity).getCurrentPosition();
            VideoDetailActivity.getSeekBar(activity).setProgress((int) currentTime);
            VideoDetailActivity.getTvCurrentTime(activity).setText(activity.formatTime(currentTime));
        }
        // The next tick is posted after 500 ms even when nothing is playing, so the loop keeps
        // running until it is removed from the handler. It posts the activity's stored updater
        // rather than this instance.
        VideoDetailActivity.getHandler(activity).postDelayed(VideoDetailActivity.getProgressUpdater(activity), 500);
    }
}
