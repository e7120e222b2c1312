package app.ui.listener;

import c.a.a.a.a_2;
import c.n.b.b.j.c_2;
import c.n.b.b.j.g_2;

import com.example.ins.ui.activity.SettingActivity;

public class SettingSubmitCallback implements c_2<Void> {
    public final SettingActivity activity;

    public SettingSubmitCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<Void> task) {
        a_2.a(activity, 2131755295, activity, 1);
    }
}
