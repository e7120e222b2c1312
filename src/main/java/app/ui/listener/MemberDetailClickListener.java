/*
 * ButterKnife debounced click target for the member screen; only the activity is kept, and each
 * accepted click is passed with its view to the activity's click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MemberActivity;
import com.example.ins.ui.activity.MemberActivity_ViewBinding;

public class MemberDetailClickListener extends DebouncingOnClickListener {
    public final MemberActivity activity;

    public MemberDetailClickListener(MemberActivity_ViewBinding viewBinding, MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
