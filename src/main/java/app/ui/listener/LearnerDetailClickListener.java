package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LearnerDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity_ViewBinding;

/**
 * Forwards a click on the bound view to the activity's click(View). The binding argument is not
 * stored.
 */
public class LearnerDetailClickListener extends b_2 {
    public final LearnerDetailActivity activity;

    public LearnerDetailClickListener(LearnerDetailActivity_ViewBinding view, LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.click(v);
    }
}
