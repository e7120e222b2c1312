package app.ui.listener;

import c.n.b.b.a.g.b_2;
import c.n.b.b.a.g.d_2;

import com.example.ins.ui.activity.RewardAdActivity;

public class RewardAdListener extends d_2 {

    public final RewardAdActivity activity;
    public final b_2 rewardAd;

    public RewardAdListener(RewardAdActivity activity, b_2 rewardAd) {
        this.activity = activity;
        this.rewardAd = rewardAd;
    }


    /**
     * Passes the activity and a new AdEventListener wrapping this listener to a_5 only when
     * a_5.a() returns true.
     */
    @Override
    public void a() {
        if (rewardAd.a_5.a()) {
            AdEventListener adEventListener = new AdEventListener(this);
            rewardAd.a_5.a(activity, adEventListener);
        }
    }

    /**
     * Nothing happens for this callback.
     */
    @Override
    public void a(int i) {

    }
}
