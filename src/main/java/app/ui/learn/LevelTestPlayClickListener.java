/*
 * Toggles level-test audio. A tap on a stopped player shows the pause icon, starts playback at the
 * stored position and starts a progress timer. A tap while playing pauses and shows the play icon.
 */
package app.ui.learn;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.fragment.LevelTestFragment;

import java.util.Timer;

public class LevelTestPlayClickListener implements View.OnClickListener {
    public final LevelTestFragment fragment;

    public LevelTestPlayClickListener(LevelTestFragment frag) {

        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        if(!LevelTestFragment.getMediaPlayer(fragment).isPlaying()) {
            fragment.mImagePlay.setImageResource(R.mipmap.ic_pause);
            LevelTestFragment.getMediaPlayer(fragment).start();
            // The seek follows start, so playback resumes at the fragment's stored played
            // position.
            LevelTestFragment.getMediaPlayer(fragment).seekTo(LevelTestFragment.getPlayedSeconds(fragment));
            // Each start creates a new Timer and stores it on the fragment, polling progress every
            // 50 ms with no initial delay.
            LevelTestFragment.setTimer(fragment,new Timer());
            LevelTestFragment.getTimer(fragment).schedule(new ProgressTimerTask(this),0L,50L);
        } else {
            fragment.mImagePlay.setImageResource(R.mipmap.ic_play);
            LevelTestFragment.getMediaPlayer(fragment).pause();
        }

    }
}
