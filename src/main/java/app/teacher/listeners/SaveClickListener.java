/*
 * ButterKnife debounced click handler that forwards accepted clicks to TeacherInfoActivity.save();
 * the binding argument is not stored.
 */
package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;
import com.example.ins.teacher.activity.TeacherInfoActivity_ViewBinding;

public class SaveClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final TeacherInfoActivity activity;

    public SaveClickListener(TeacherInfoActivity_ViewBinding binding, TeacherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.save();
    }
}
