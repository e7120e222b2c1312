/*
 * ButterKnife debounced click handler that forwards accepted clicks to
 * TeacherSettingActivity.loginout().
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherSettingActivity;
import com.example.ins.teacher.activity.TeacherSettingActivity_ViewBinding;

public class LogoutClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final TeacherSettingActivity activity;

    /**
     * The binding argument is not stored.
     */
    public LogoutClickListener(TeacherSettingActivity_ViewBinding binding, TeacherSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.loginout();
    }
}
