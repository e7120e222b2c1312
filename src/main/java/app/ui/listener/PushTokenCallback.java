package app.ui.listener;

import app.util.AppLog;

import c.n.b.b.j.c_2;
import c.n.b.b.j.g_2;
import c.n.c.d.W;
import c.n.c.d.a_2;

import com.example.ins.ui.activity.RegisterWayActivity;

public class PushTokenCallback implements c_2<a_2> {
    public final RegisterWayActivity activity;

    public PushTokenCallback(RegisterWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<a_2> task) {
        // On failure only task.a() is logged, and registration is skipped.
        if (!task.d()) {
            AppLog.logTagged("TAG", "获取token失败：" + task.a());
            return;
        }
        // 新的推送令牌
        String token = ((W) task.b()).a;
        AppLog.logTagged("TAG", "获取推送令牌：" + token);
        // The token is logged in full before it is registered.
        RegisterWayActivity.registerPush(activity, token);
    }
}
