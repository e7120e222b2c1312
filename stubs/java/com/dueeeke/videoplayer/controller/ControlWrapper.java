// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.controller.ControlWrapper,
// what a control component gets in attach(): the player's controls.
package com.dueeeke.videoplayer.controller;

public class ControlWrapper implements MediaPlayerControl {
    private final MediaPlayerControl mPlayerControl;

    public ControlWrapper(MediaPlayerControl playerControl) {
        mPlayerControl = playerControl;
    }

    /** Pauses when playing, otherwise starts (or resumes). */
    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public void start() {
        mPlayerControl.start();
    }

    @Override
    public void pause() {
        mPlayerControl.pause();
    }

    @Override
    public long getDuration() {
        return mPlayerControl.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayerControl.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        mPlayerControl.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mPlayerControl.isPlaying();
    }
}
