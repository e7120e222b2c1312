package app.ui.listener;

import app.util.AppLog;

import c.n.b.b.j.c_2;
import c.n.b.b.j.g_2;
import c.n.c.d.W;
import c.n.c.d.a_2;

import com.example.ins.ui.activity.LoginWayActivity;

public class LoginTokenCallback implements c_2<a_2> {
    public final LoginWayActivity activity;
    public LoginTokenCallback(LoginWayActivity loginWayActivity) {
        this.activity = loginWayActivity;
    }

    @Override
    public void a(g_2<a_2> task) {
        if (task.d()) {
            // The result is declared as a_2 but read as W, so any other result type throws
            // ClassCastException.
            String token = ((W) task.b()).a;
            AppLog.logError("TAG", "获取推送令牌：" + token);
            LoginWayActivity.initPushUserFor(activity, token);
        } else {
            // Failure is only logged, and no push user is set up.
            AppLog.logError("TAG", c.a.a.a.a_2.b("获取token失败：").append(task.a()).toString());
        }
    }
}
