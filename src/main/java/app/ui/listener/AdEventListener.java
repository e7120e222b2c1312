package app.ui.listener;

import app.speech.PowerEvent;
import app.util.AppLog;
import c.n.b.b.a.g.a_2;
import c.n.b.b.a.g.c_2;
import k.a.a.d_2;

/**
 * 广告事件监听器类，继承自 c_2。
 */
public class AdEventListener extends c_2 {

    public final RewardAdListener listener;

    public AdEventListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts a PowerEvent first, then finishes the activity held by listener.
     */
    public void a() {
        AppLog.logTagged("TAG", (Object) "广告关闭");
        d_2.a().a(new PowerEvent());
        this.listener.activity.finish();
    }

    public void b() {
        AppLog.logTagged("TAG", (Object) "广告打开");
    }

    /**
     * adInfo must be non-null. Only its values are logged.
     */
    public void a(a_2 adInfo) {
        AppLog.logTagged("TAG", (Object) (adInfo.v() + "配置" + adInfo.getType()));
    }

    public void a(int loss) {
    }
}
