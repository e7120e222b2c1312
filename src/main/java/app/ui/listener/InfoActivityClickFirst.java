/*
 * The first of three debounced listeners on the info screen. It passes the clicked view to the
 * activity's shared click handler, and rapid repeat clicks are dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.InfoActivity_ViewBinding;

public class InfoActivityClickFirst extends DebouncingOnClickListener {
    public final InfoActivity activity;

    public InfoActivityClickFirst(InfoActivity_ViewBinding target, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
