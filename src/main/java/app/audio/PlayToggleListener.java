/*
 * Click handler that toggles AudioPlayerView's static player. A playing player is paused and the
 * view is told it stopped; otherwise the view is told it started and the player starts.
 */
package app.audio;

import android.media.MediaPlayer;
import android.view.View;

import com.example.ins.base.audio.AudioPlayerView;

public class PlayToggleListener implements View.OnClickListener {

    public final AudioPlayerView mSeekBarAudio;

    public PlayToggleListener(AudioPlayerView seekBarAudio) {
        mSeekBarAudio = seekBarAudio;
    }

    @Override
    public void onClick(View v) {
        MediaPlayer player = AudioPlayerView.mediaPlayer;
        if (player != null) {
            if (player.isPlaying()) {
                AudioPlayerView.mediaPlayer.pause();
                AudioPlayerView.onPlaybackStopped(mSeekBarAudio);
            } else {
                // Resuming always begins again at position 0, so a paused track does not continue
                // from where it was paused.
                AudioPlayerView.mediaPlayer.seekTo(0);
                AudioPlayerView.onPlaybackStarted(mSeekBarAudio);
                AudioPlayerView.mediaPlayer.start();
            }
        }
    }
}
