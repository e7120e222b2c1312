package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.RegisterEmailActivity;
import com.example.ins.ui.activity.RegisterEmailActivity_ViewBinding;

/**
 * Forwards a debounced click to activity.sendVerificationCode(); the binding argument is accepted
 * but never stored.
 */
public class SendVerificationCodeClickListener extends DebouncingOnClickListener {

    private final RegisterEmailActivity activity;

    public SendVerificationCodeClickListener(RegisterEmailActivity_ViewBinding binding, RegisterEmailActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendVerificationCode();
    }

}
