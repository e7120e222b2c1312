package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.ReleaseCommunityActivity;
import com.example.ins.ui.activity.ReleaseCommunityActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ReleaseCommunityClickAction3 extends DebouncingOnClickListener {
    public final ReleaseCommunityActivity activity;

    public ReleaseCommunityClickAction3(ReleaseCommunityActivity_ViewBinding binding, ReleaseCommunityActivity releaseCommunityActivity) {
        this.activity = releaseCommunityActivity;

    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
