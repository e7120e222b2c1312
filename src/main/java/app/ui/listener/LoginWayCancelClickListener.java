/*
 * Forwards debounced clicks to LoginWayActivity.cancel; the view is ignored, so each attached view
 * cancels the same way.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LoginWayActivity;
import com.example.ins.ui.activity.LoginWayActivity_ViewBinding;

public class LoginWayCancelClickListener extends DebouncingOnClickListener {

    private final LoginWayActivity activity;

    public LoginWayCancelClickListener(LoginWayActivity_ViewBinding binding, LoginWayActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters rapid repeats before this runs.
        activity.cancel();
    }

}
