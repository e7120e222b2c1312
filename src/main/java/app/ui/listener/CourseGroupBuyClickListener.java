package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.CourseGroupActivity;
import com.example.ins.ui.activity.CourseGroupActivity_ViewBinding;

public class CourseGroupBuyClickListener extends b_2 {

    public final CourseGroupActivity activity;

    public CourseGroupBuyClickListener(CourseGroupActivity_ViewBinding binding, CourseGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * Any tap calls the activity's buy. The tapped view and the binding argument are unused.
     */
    public void a(View view) {
        this.activity.buy();
    }
}
