package app.video.player;

import android.view.View;

import com.example.ins.base.video.TikTokView;

public class PlayToggleListener implements View.OnClickListener {

    public final TikTokView view;

    public PlayToggleListener(final TikTokView v) {
        this.view = v;
    }

    @Override
    public void onClick(final View v) {
        // Each tap toggles playback on the controls attached to the view.
        TikTokView.getControlWrapper(view).togglePlay();
    }
}
