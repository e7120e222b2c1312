/*
 * Debounced ButterKnife click binding that runs the register info activity's nextStep.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterInfoActivity_ViewBinding;

/**
 * The debouncing base filters quick repeat taps, so nextStep is not triggered twice by one double
 * tap.
 */
public class RegisterInfoNextClick extends DebouncingOnClickListener {
    public final RegisterInfoActivity activity;

    public RegisterInfoNextClick(RegisterInfoActivity_ViewBinding binding, RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.nextStep();
    }
}
