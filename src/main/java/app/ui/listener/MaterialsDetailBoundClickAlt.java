package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.MaterialsDetailActivity_ViewBinding;

/**
 * A second debounced listener for the materials detail screen. It also forwards the clicked view
 * to the same click handler, so the handler tells the bound views apart.
 */
public class MaterialsDetailBoundClickAlt extends DebouncingOnClickListener {
    public final MaterialsDetailActivity activity;

    public MaterialsDetailBoundClickAlt(MaterialsDetailActivity_ViewBinding target, MaterialsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
