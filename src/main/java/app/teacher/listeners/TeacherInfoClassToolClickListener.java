/*
 * Debounced click handler for one TeacherInfoActivity view; activity.click is shared with several
 * sibling listeners, so the passed view picks the action.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;
import com.example.ins.teacher.activity.TeacherInfoActivity_ViewBinding;

public class TeacherInfoClassToolClickListener extends butterknife.internal.DebouncingOnClickListener {

    /**
     * Final; doClick reaches the activity only through this reference.
     */
    public final TeacherInfoActivity activity;

    /**
     * The binding is not kept. Every click goes to activity.click with the clicked view.
     */
    public TeacherInfoClassToolClickListener(TeacherInfoActivity_ViewBinding binding, TeacherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
