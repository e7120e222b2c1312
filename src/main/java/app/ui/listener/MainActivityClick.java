/*
 * A Butter Knife debounced click listener that forwards each accepted click, with its view, to
 * MainActivity.click.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MainActivity;
import com.example.ins.ui.activity.MainActivity_ViewBinding;

public class MainActivityClick extends DebouncingOnClickListener {
    public final MainActivity activity;

    public MainActivityClick(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
