/*
 * Callback for loading a rewarded ad: as soon as loading finishes, it shows the ad over the held
 * activity and passes an event listener that wraps this callback.
 */
package app.ui.listener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.example.ins.ui.activity.RewardAdActivity;

public class RewardAdListener extends RewardedAdLoadCallback {

    public final RewardAdActivity activity;
    /**
     * This is the ad shown on load; onRewardedAdLoaded checks its isLoaded before showing it
     * rather than relying on the callback alone.
     */
    public final RewardedAd rewardAd;

    public RewardAdListener(RewardAdActivity activity, RewardedAd rewardAd) {
        this.activity = activity;
        this.rewardAd = rewardAd;
    }


    /**
     * Passes the activity and a new AdEventListener wrapping this listener to rewardAd.show only when
     * rewardAd.isLoaded() returns true.
     */
    @Override
    public void onRewardedAdLoaded() {
        if (rewardAd.isLoaded()) {
            AdEventListener adEventListener = new AdEventListener(this);
            rewardAd.show(activity, adEventListener);
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(int i) {

    }
}
