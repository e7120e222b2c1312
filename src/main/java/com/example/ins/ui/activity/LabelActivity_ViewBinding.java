/*
 * Binds LabelActivity's counter, flow layout and select button from the inflated view tree, and
 * sends the button's clicks to LabelSelectClick. The constructor fills the target's fields and
 * unbind clears them again, so unbind belongs after construction and only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.listener.LabelSelectClick;
import com.example.ins.R;
import com.example.ins.ui.widget.FlowLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LabelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    public LabelActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View viewSelectLabel;

    public LabelActivity_ViewBinding(final LabelActivity target,
            View source) {
        this.target = target;

        View view;
        target.mTvLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_label_num, "field 'mTvLabelNum'", AppCompatTextView.class);
        target.mFlowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'mFlowLabel'", FlowLayout.class);
        // Fetched untyped first so the same view can be cast into mSelectLabel and also receive
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_select_label, "field 'mSelectLabel' and method 'selectLabel'");
        target.mSelectLabel = Utils.castView(view, R.id.tv_select_label, "field 'mSelectLabel'", AppCompatTextView.class);
        viewSelectLabel = view;
        view.setOnClickListener(new LabelSelectClick(this, target));
    }

    @Override public void unbind() {
        LabelActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLabelNum = null;
        target.mFlowLabel = null;
        target.mSelectLabel = null;

        viewSelectLabel.setOnClickListener(null);
        viewSelectLabel = null;
    }
}
