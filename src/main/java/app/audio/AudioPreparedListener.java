/*
 * Once the player has prepared, marks the AudioPlayerView as prepared and shows its duration as
 * text.
 */
package app.audio;

import android.media.MediaPlayer;

import com.example.ins.base.audio.AudioPlayerView;

public class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlayerView mSeekBarAudio;

    public AudioPreparedListener(AudioPlayerView seekBarAudio) {
        mSeekBarAudio = seekBarAudio;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mSeekBarAudio.prepared = true;
        mSeekBarAudio.setText(mSeekBarAudio.getDuration());
    }
}
