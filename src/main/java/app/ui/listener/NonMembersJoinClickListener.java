/*
 * Calls the activity's joinMember when the bound view is clicked, after ButterKnife's debouncing
 * has dropped clicks that arrive before the previous one was handled. The clicked view is not
 * passed on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.NonMembersMaterialDetailActivity;
import com.example.ins.ui.activity.NonMembersMaterialDetailActivity_ViewBinding;

public class NonMembersJoinClickListener extends DebouncingOnClickListener {
    public final NonMembersMaterialDetailActivity activity;

    public NonMembersJoinClickListener(NonMembersMaterialDetailActivity_ViewBinding binding, NonMembersMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.joinMember();
    }
}
