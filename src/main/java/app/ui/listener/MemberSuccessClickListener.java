/*
 * Debounced click listener for the membership success screen; each accepted click calls
 * MemberSuccessActivity.startLearn, and the clicked view is not passed on, so every bound view
 * triggers the same action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MemberSuccessActivity;
import com.example.ins.ui.activity.MemberSuccessActivity_ViewBinding;

public class MemberSuccessClickListener extends DebouncingOnClickListener {
    public final MemberSuccessActivity activity;

    public MemberSuccessClickListener(MemberSuccessActivity_ViewBinding view, MemberSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.startLearn();
    }
}
