/*
 * Once a second, copies a LiveWareAdapter's player position into its progress bar and current-time
 * label, then reposts on the shared AppUtils handler. What gets reposted is whichever runnable the
 * adapter returns from getProgressUpdater, not this object directly. When the hosting activity is
 * destroyed, the pending tick is removed and the player is stopped and released, which ends the
 * loop.
 */
package app.ui.adapter;

import common.util.AppUtils;

public class LiveWareProgressTicker implements Runnable {
    public final LiveWareAdapter host;

    public LiveWareProgressTicker(LiveWareAdapter host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The player is used here before any null check, so it must exist on every tick. The null
        // check comes only in the destroyed branch.
        LiveWareAdapter.getProgressBar(this.host).setProgress(LiveWareAdapter.getPlayer(this.host).getCurrentPosition());
        // The position is read again and handed to the adapter's time format as a boxed Integer.
        LiveWareAdapter.getCurrentTimeView(this.host).setText(LiveWareAdapter.getTimeFormat(this.host).format(Integer.valueOf(LiveWareAdapter.getPlayer(this.host).getCurrentPosition())));
        // The next tick is posted before the destroyed check, so removeCallbacks below must come
        // after it. In the other order a tick would stay queued and keep reposting itself.
        AppUtils.getHandler().postDelayed(LiveWareAdapter.getProgressUpdater(this.host), 1000L);
        if (LiveWareAdapter.getActivity(this.host).isDestroyed()) {
            AppUtils.getHandler().removeCallbacks(LiveWareAdapter.getProgressUpdater(this.host));
            if (LiveWareAdapter.getPlayer(this.host) != null) {
                LiveWareAdapter.getPlayer(this.host).stop();
                LiveWareAdapter.getPlayer(this.host).release();
            }
        }

    }
}
