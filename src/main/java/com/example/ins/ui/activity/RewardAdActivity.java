/*
 * Starts loading a rewarded ad as soon as the screen initialises, with RewardAdListener handling
 * the load results.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import app.ui.listener.RewardAdListener;

import com.example.ins.base.activities.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardAdActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return 2131492957;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadRewardAd("YOUR_AD_UNIT_ID");
    }

    /**
     * Creates the ad for the given unit id, starts the load with a default AdRequest and returns
     * the ad object; init does not use the returned value.
     */
    public RewardedAd loadRewardAd(String unitId) {
        RewardedAd loader = new RewardedAd(this, unitId);
        RewardAdListener listener = new RewardAdListener(this, loader);
        AdRequest request = new AdRequest.Builder().build();
        loader.loadAd(request, listener);
        return loader;
    }

}
