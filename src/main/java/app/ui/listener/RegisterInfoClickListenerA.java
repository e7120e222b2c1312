/*
 * Debounced click listener for the registration info screen that forwards each accepted click,
 * together with the clicked view, to RegisterInfoActivity.click, where the view's identity selects
 * the action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterInfoActivity_ViewBinding;

public class RegisterInfoClickListenerA extends DebouncingOnClickListener {
    public final RegisterInfoActivity activity;

    public RegisterInfoClickListenerA(RegisterInfoActivity_ViewBinding view, RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
