/*
 * Debounced click handler for a TeacherSettingActivity view; term is shared with the privacy
 * listener, so the view passed along decides what it does.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherSettingActivity;
import com.example.ins.teacher.activity.TeacherSettingActivity_ViewBinding;

public class TeacherSettingRateClickListener extends butterknife.internal.DebouncingOnClickListener {

    /**
     * Final, so every click reaches the same activity.
     */
    public final TeacherSettingActivity activity;

    /**
     * The binding is not kept. Clicks go to activity.term with the clicked view.
     */
    public TeacherSettingRateClickListener(TeacherSettingActivity_ViewBinding binding, TeacherSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.term(view);
    }
}
