/*
 * Passes debounced clicks to MainActivity.click with the clicked view, so one activity method
 * handles every view this listener serves.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MainActivity;
import com.example.ins.ui.activity.MainActivity_ViewBinding;

public class MainClickListener extends DebouncingOnClickListener {

    private final MainActivity activity;

    public MainClickListener(MainActivity_ViewBinding binding, MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }

}
