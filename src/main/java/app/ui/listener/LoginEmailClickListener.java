/*
 * Starts the email login by calling activity.login on a debounced click; the clicked view is not
 * passed on, so any view bound to this listener triggers the same login.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LoginEmailActivity;
import com.example.ins.ui.activity.LoginEmailActivity_ViewBinding;

public class LoginEmailClickListener extends DebouncingOnClickListener {

    public final LoginEmailActivity activity;

    public LoginEmailClickListener(LoginEmailActivity_ViewBinding target, LoginEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.login();
    }
}
