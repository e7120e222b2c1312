/*
 * Two events an audio load reports: playback started, and playback finished.
 */
package app.audio;

public interface AudioLoadCallback {
    void success();

    void onPlaybackCompleted();
}
