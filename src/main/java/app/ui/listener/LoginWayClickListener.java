/*
 * Hands each debounced click to LoginWayActivity.loginWay with the tapped view. It behaves exactly
 * like LoginWayBindClickListener.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LoginWayActivity;
import com.example.ins.ui.activity.LoginWayActivity_ViewBinding;

public class LoginWayClickListener extends DebouncingOnClickListener {
    public final LoginWayActivity activity;

    public LoginWayClickListener(LoginWayActivity_ViewBinding victim, LoginWayActivity loginWayActivity) {
        this.activity = loginWayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.loginWay(view);
    }
}
