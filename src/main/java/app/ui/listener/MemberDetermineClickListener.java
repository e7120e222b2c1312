/*
 * ButterKnife debounced click target for the member screen's confirm action; only the activity is
 * kept, and each accepted click calls determine() without the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MemberActivity;
import com.example.ins.ui.activity.MemberActivity_ViewBinding;

public class MemberDetermineClickListener extends DebouncingOnClickListener {
    public final MemberActivity activity;

    public MemberDetermineClickListener(MemberActivity_ViewBinding viewBinding, MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.determine();
    }
}
