/*
 * Each click toggles the activity's shared media player between playing and paused, and swaps the
 * icon to the left of mAudioComment to match the new state.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.activity.AllReplysActivity;

public class AudioToggleClickListener implements View.OnClickListener {

    public final AllReplysActivity activity;

    public AudioToggleClickListener(AllReplysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the player is not playing, it starts and ic_play_circle is shown; if it is playing,
        // it pauses and ic_play is shown.
        if (!AllReplysActivity.getMediaPlayer(activity).isPlaying()) {
            AllReplysActivity.getMediaPlayer(activity).start();
            //开始播放之后换为暂停的图标
            Drawable ic_pause = activity.getResources().getDrawable(R.drawable.ic_play_circle);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            ic_pause.setBounds(0, 0, ic_pause.getMinimumWidth(), ic_pause.getMinimumHeight());
            activity.mAudioComment.setCompoundDrawables(ic_pause, null, null, null);
        } else {
            AllReplysActivity.getMediaPlayer(activity).pause();
            //暂停播放后换为播放的图标
            Drawable ic_play = activity.getResources().getDrawable(R.drawable.ic_play);
            ic_play.setBounds(0, 0, ic_play.getMinimumWidth(), ic_play.getMinimumHeight());
            activity.mAudioComment.setCompoundDrawables(ic_play, null, null, null);
        }
    }
}
