/*
 * A fourth debounced binding for InfoActivity, which sends each accepted click and its view to the
 * shared click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.InfoActivity_ViewBinding;

public class InfoActivityClickD extends DebouncingOnClickListener {
    public final InfoActivity activity;

    public InfoActivityClickD(InfoActivity_ViewBinding binding, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
