/*
 * Debounced ButterKnife click binding that passes the clicked view to the register info activity's
 * click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterInfoActivity_ViewBinding;

public class RegisterInfoClick extends DebouncingOnClickListener {
    public final RegisterInfoActivity activity;

    public RegisterInfoClick(RegisterInfoActivity_ViewBinding binding, RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as-is, so the activity decides by id what each click does.
        activity.click(view);
    }
}
