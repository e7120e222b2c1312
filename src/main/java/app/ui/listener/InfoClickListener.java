/*
 * Passes debounced clicks to InfoActivity.click along with the clicked view, so the activity
 * decides by view what each click does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.activity.InfoActivity_ViewBinding;

public class InfoClickListener extends DebouncingOnClickListener {

    private final InfoActivity activity;

    public InfoClickListener(InfoActivity_ViewBinding binding, InfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }

}
