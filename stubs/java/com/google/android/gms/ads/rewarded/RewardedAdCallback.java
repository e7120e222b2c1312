// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt): see RewardedAd.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real callback's onRewardedAdFailedToShow, as showing never fails here.
 */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
