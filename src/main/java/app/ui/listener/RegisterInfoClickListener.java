/*
 * ButterKnife debounced click target for the register info screen; the binding argument is not
 * kept, and each accepted click goes with its view to the activity's click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterInfoActivity_ViewBinding;

public class RegisterInfoClickListener extends DebouncingOnClickListener {
    public final RegisterInfoActivity activity;

    public RegisterInfoClickListener(RegisterInfoActivity_ViewBinding viewBinding, RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
