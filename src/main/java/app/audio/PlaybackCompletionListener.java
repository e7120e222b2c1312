/*
 * When playback finishes, calls AudioPlayerView.onPlaybackStopped, the same call
 * PlayToggleListener makes on pause, so the view shows its stopped state.
 */
package app.audio;

import android.media.MediaPlayer;

import com.example.ins.base.audio.AudioPlayerView;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayerView mSeekBarAudio;

    public PlaybackCompletionListener(AudioPlayerView seekBarAudio) {
        mSeekBarAudio = seekBarAudio;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AudioPlayerView.onPlaybackStopped(mSeekBarAudio);
    }
}
