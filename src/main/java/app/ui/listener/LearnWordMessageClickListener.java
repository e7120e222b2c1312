package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LearnWordMessageActivity;
import com.example.ins.ui.activity.LearnWordMessageActivity_ViewBinding;

public class LearnWordMessageClickListener extends b_2 {

    public final LearnWordMessageActivity activity;

    public LearnWordMessageClickListener(LearnWordMessageActivity_ViewBinding binding, LearnWordMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the tapped view to LearnWordMessageActivity.onViewClicked. The binding argument is
     * never stored.
     */
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
