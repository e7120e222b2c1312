/*
 * Forwards a click on the community detail screen to the activity's comment action after Butter
 * Knife's debouncing filters quick repeats; only the activity is kept, not the binding argument.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.CommunityDetailActivity_ViewBinding;

public class CommunityDetailCommentClickListener extends DebouncingOnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailCommentClickListener(CommunityDetailActivity_ViewBinding communityDetailActivity_viewBinding, CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.comment();
    }
}
