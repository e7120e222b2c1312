package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity_ViewBinding;

public class ReleaseCommunityBindingClickListener extends b_2 {

    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityBindingClickListener(ReleaseCommunityActivity_ViewBinding binding, ReleaseCommunityActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the tapped view to ReleaseCommunityActivity.click. The binding argument is never
     * stored.
     */
    public void a(View view) {
        this.activity.click(view);
    }
}
