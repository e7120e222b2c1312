package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LearnerDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity_ViewBinding;

/**
 * Forwards the clicked view to LearnerDetailActivity.click; the view binding argument is not
 * stored.
 */
public class LearnerDetailClickHandler extends b_2 {
    public final LearnerDetailActivity activity;

    public LearnerDetailClickHandler(LearnerDetailActivity_ViewBinding viewBinding, LearnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.click(view);
    }
}
