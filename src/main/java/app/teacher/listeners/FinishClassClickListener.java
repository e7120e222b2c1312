package app.teacher.listeners;

import android.view.View;

import com.example.ins.teacher.activity.FinishClassActivity;
import com.example.ins.teacher.activity.FinishClassActivity_ViewBinding;

public class FinishClassClickListener extends b.a.b_2 {

    public final FinishClassActivity activity;

    /**
     * The binding is not kept. Clicks call activity.click() without the view.
     */
    public FinishClassClickListener(FinishClassActivity_ViewBinding binding, FinishClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.click();
    }
}
