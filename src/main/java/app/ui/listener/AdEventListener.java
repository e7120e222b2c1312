/*
 * Relays rewarded-ad lifecycle callbacks. Opening, earning a reward and closing are each logged.
 * Closing also posts a PowerEvent on the default EventBus and then finishes the activity held by
 * the wrapped RewardAdListener.
 */
package app.ui.listener;

import app.speech.PowerEvent;
import app.util.AppLog;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告事件监听器类，继承自 RewardedAdCallback。
 */
public class AdEventListener extends RewardedAdCallback {

    public final RewardAdListener listener;

    public AdEventListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void onRewardedAdClosed() {
        AppLog.logTagged("TAG", (Object) "广告关闭");
        EventBus.getDefault().post(new PowerEvent());
        this.listener.activity.finish();
    }

    public void onRewardedAdOpened() {
        AppLog.logTagged("TAG", (Object) "广告打开");
    }

    public void onUserEarnedReward(RewardItem adInfo) {
        // Logs the reward amount followed by its type; the reward is not acted on here.
        AppLog.logTagged("TAG", (Object) (adInfo.getAmount() + "配置" + adInfo.getType()));
    }

    /**
     * A failure to show is ignored: nothing is logged, no event is posted and the activity stays
     * open.
     */
    public void onRewardedAdFailedToShow(int loss) {
    }
}
