/*
 * Tap handler that starts or pauses the LiveWareAdapter's player depending on whether it is
 * playing, and swaps the cover icon to match.
 */
package app.ui.adapter;

import android.view.View;

import com.example.ins.R;

/**
 * Play/pause toggle. The icon always shows the next action: pause while playing, play while
 * paused.
 */
public class LiveWareAudioToggleListener implements View.OnClickListener {
    public final LiveWareAdapter playerHolder;

    public LiveWareAudioToggleListener(LiveWareAdapter playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public void onClick(View v) {
        // The player and icon are fetched through static accessors on every click, so the handler
        // always uses the adapter's current player.
        if (!LiveWareAdapter.getPlayer(playerHolder).isPlaying()) {
            LiveWareAdapter.getPlayer(playerHolder).start();
            LiveWareAdapter.getCoverImage(playerHolder).setImageResource(R.mipmap.icon_live_pause);
        } else {
            LiveWareAdapter.getPlayer(playerHolder).pause();
            LiveWareAdapter.getCoverImage(playerHolder).setImageResource(R.mipmap.icon_live_play);
        }
    }
}
