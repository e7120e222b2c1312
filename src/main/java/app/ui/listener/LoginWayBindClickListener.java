/*
 * Forwards a debounced click to LoginWayActivity.loginWay and passes the clicked view on
 * unchanged, so one loginWay method serves every view this listener is attached to.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LoginWayActivity;
import com.example.ins.ui.activity.LoginWayActivity_ViewBinding;

public class LoginWayBindClickListener extends DebouncingOnClickListener {
    public final LoginWayActivity activity;

    public LoginWayBindClickListener(LoginWayActivity_ViewBinding loginWayActivity_viewBinding, LoginWayActivity loginWayActivity) {
        this.activity = loginWayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.loginWay(view);
    }
}
