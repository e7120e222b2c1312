// Stand-in for Google Mobile Ads (AdMob; an ad service, not rebuilt): see RewardedAd.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
