/*
 * Runs once the level-test player is prepared: it sizes the seek bar and total-time label from the
 * duration, resets the current time, and attaches the play listener.
 */
package app.ui.learn;

import android.media.MediaPlayer;

import com.example.ins.ui.fragment.LevelTestFragment;

public class LevelTestPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LevelTestFragment fragment;

    public LevelTestPreparedListener(LevelTestFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Duration here and the progress set by ProgressTimerTask both come from the same player
        // in milliseconds, so the bar's range matches its updates.
        this.fragment.mSeekbar.setMax(LevelTestFragment.getMediaPlayer(this.fragment).getDuration());
        this.fragment.mTvTotalTime.setText(""+ this.fragment.timeFormat.format(LevelTestFragment.getMediaPlayer(this.fragment).getDuration()));
        // The play listener is attached only after this reset, once preparation has finished.
        this.fragment.mTvCurrentTime.setText("00:00");
        //音频播放Listener
        this.fragment.mImagePlay.setOnClickListener(new LevelTestPlayClickListener(this.fragment));
    }
}
