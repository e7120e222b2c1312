/*
 * Forwards debounced clicks to MainActivity.login; the clicked view is not passed on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MainActivity;
import com.example.ins.ui.activity.MainActivity_ViewBinding;

public class MainLoginClickListener extends DebouncingOnClickListener {

    private final MainActivity activity;

    public MainLoginClickListener(MainActivity_ViewBinding binding, MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped before reaching here, so login starts once per burst.
        activity.login();
    }

}
