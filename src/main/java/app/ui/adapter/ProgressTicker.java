/*
 * Each run moves the seek bar and the elapsed-time label to the player's current position, then
 * posts the adapter's hide runnable again one second later. Once the activity is destroyed, it
 * removes that runnable and stops and releases the player.
 */
package app.ui.adapter;

import common.util.AppUtils;

public class ProgressTicker implements Runnable {

    public final WareDetailAdapter owner;

    public ProgressTicker(WareDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WareDetailAdapter.getSeekBar(owner).setProgress(WareDetailAdapter.getMediaPlayer(owner).getCurrentPosition());
        WareDetailAdapter.getElapsedView(owner).setText(WareDetailAdapter.getTimeFormat(owner).format(Integer.valueOf(WareDetailAdapter.getMediaPlayer(owner).getCurrentPosition())));
        AppUtils.getHandler().postDelayed(WareDetailAdapter.getHideRunnable(owner), 1000);

        // Checked after the updates, so the post just made is the one removeCallbacks cancels.
        if (WareDetailAdapter.getActivity(owner).isDestroyed()) {
            AppUtils.getHandler().removeCallbacks(WareDetailAdapter.getHideRunnable(owner));
            if (WareDetailAdapter.getMediaPlayer(owner) != null) {
                WareDetailAdapter.getMediaPlayer(owner).stop();  // 停止音频的播放
                WareDetailAdapter.getMediaPlayer(owner).release();  // 释放资源
            }
        }
    }
}
