/*
 * Debounced click listener for the member screen. It passes each accepted click, with its view, to
 * the activity's click handler, which branches on the view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MemberActivity;
import com.example.ins.ui.activity.MemberActivity_ViewBinding;

public class MemberActivityClick extends DebouncingOnClickListener {
    public final MemberActivity activity;

    public MemberActivityClick(MemberActivity_ViewBinding target, MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
