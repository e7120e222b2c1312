package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageViewClickListener extends b_2 {

    public final LearnWordMessageActivity activity;

    public LearnWordMessageViewClickListener(LearnWordMessageActivity_ViewBinding target, LearnWordMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the clicked view to onViewClicked, like the other bound listeners of this screen.
     */
    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
