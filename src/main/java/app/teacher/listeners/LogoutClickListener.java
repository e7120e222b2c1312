package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherSettingActivity;
import com.example.ins.teacher.activity.TeacherSettingActivity_ViewBinding;

public class LogoutClickListener extends b.a.b_2 {

    public final TeacherSettingActivity activity;

    /**
     * The binding is not kept. Clicks call activity.loginout(), and the view is ignored.
     */
    public LogoutClickListener(TeacherSettingActivity_ViewBinding binding, TeacherSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.loginout();
    }
}
