/*
 * Toggles playback of the community post's audio on click. It starts the activity's media player
 * when it is not playing and pauses it otherwise, then swaps the left drawable of the audio view
 * to match the new state.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;

public class CommunityAudioToggle implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityAudioToggle(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommunityDetailActivity.getMediaPlayer(activity).isPlaying()) {
            CommunityDetailActivity.getMediaPlayer(activity).start();
            Drawable drawableLeft = activity.getResources().getDrawable(2131558406);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; a drawable with empty bounds would not show.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            activity.mAudioCommunityRes.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            CommunityDetailActivity.getMediaPlayer(activity).pause();
            Drawable drawableLeft = activity.getResources().getDrawable(2131558407);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            activity.mAudioCommunityRes.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }
}
