/*
 * Resets AudioPlayerView's shared static player whenever that player reports an error; the view
 * passed to the constructor is not kept.
 */
package app.audio;

import android.media.MediaPlayer;

import com.example.ins.base.audio.AudioPlayerView;

public class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public AudioErrorListener(AudioPlayerView seekBarAudio) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayerView.mediaPlayer.reset();
        // Returning false means the player then calls its completion listener.
        return false;
    }
}
