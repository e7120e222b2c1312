/*
 * Debounced click listener for the info screen. It ignores which view was clicked and calls the
 * activity's save method directly, once per accepted click.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.InfoActivity_ViewBinding;

public class InfoActivitySaveClick extends DebouncingOnClickListener {
    public final InfoActivity activity;

    public InfoActivitySaveClick(InfoActivity_ViewBinding target, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.save();
    }
}
