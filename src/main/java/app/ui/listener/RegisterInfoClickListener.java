package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.RegisterInfoActivity;
import com.example.ins.ui.activity.RegisterInfoActivity_ViewBinding;

/**
 * Forwards the clicked view to RegisterInfoActivity.click; the view binding argument is not
 * stored.
 */
public class RegisterInfoClickListener extends b_2 {
    public final RegisterInfoActivity activity;

    public RegisterInfoClickListener(RegisterInfoActivity_ViewBinding viewBinding, RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.click(view);
    }
}
