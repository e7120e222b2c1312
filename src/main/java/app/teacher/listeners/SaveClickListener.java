package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.TeacherInfoActivity;
import com.example.ins.teacher.activity.TeacherInfoActivity_ViewBinding;

public class SaveClickListener extends b.a.b_2 {

    public final TeacherInfoActivity activity;

    /**
     * The binding is not kept. Clicks call activity.save(), and the view is ignored.
     */
    public SaveClickListener(TeacherInfoActivity_ViewBinding binding, TeacherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.save();
    }
}
