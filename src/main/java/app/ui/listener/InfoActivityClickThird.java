/*
 * The third of three debounced listeners on the info screen. It passes the clicked view to the
 * same shared click handler, so all three go through one method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.InfoActivity_ViewBinding;

public class InfoActivityClickThird extends DebouncingOnClickListener {
    public final InfoActivity activity;

    public InfoActivityClickThird(InfoActivity_ViewBinding target, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
