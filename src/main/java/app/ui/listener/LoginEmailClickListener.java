package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.LoginEmailActivity;
import com.example.ins.ui.activity.LoginEmailActivity_ViewBinding;

public class LoginEmailClickListener extends b_2 {

    public final LoginEmailActivity activity;

    public LoginEmailClickListener(LoginEmailActivity_ViewBinding target, LoginEmailActivity activity) {
        this.activity = activity;
    }

    /**
     * Any click on the bound view starts login(); the view isn't passed on.
     */
    @Override
    public void a(View view) {
        activity.login();
    }
}
