// Stand-in for DKVideoPlayer 3.x (not served by Maven Central): com.dueeeke.videoplayer.controller.MediaPlayerControl,
// the playback calls a controller may make on its VideoView.
package com.dueeeke.videoplayer.controller;

/**
 * Lacks the library's fullscreen, mute, speed and buffering calls.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();
}
