package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.ShareToCommunityActivity;
import com.example.ins.ui.activity.ShareToCommunityActivity_ViewBinding;

/**
 * Forwards clicks from a(View) to activity.click. The view-binding argument is not kept, only the
 * activity.
 */
public class ShareToCommunityClickTwo extends b_2 {
    public final ShareToCommunityActivity activity;

    public ShareToCommunityClickTwo(ShareToCommunityActivity_ViewBinding shareToCommunityActivity_ViewBinding, ShareToCommunityActivity shareToCommunityActivity) {
        this.activity = shareToCommunityActivity;
    }

    @Override
    public void a(View v) {
        this.activity.click(v);
    }
}
