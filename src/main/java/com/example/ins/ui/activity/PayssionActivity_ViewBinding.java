/*
 * Binds the rv_payssion_channel RecyclerView into PayssionActivity.mRvPayssionChannel and clears
 * it on unbind. The lookup throws if the view is missing or has another type, and a second unbind
 * throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class PayssionActivity_ViewBinding implements Unbinder {

    public PayssionActivity target;

    public PayssionActivity_ViewBinding(PayssionActivity target, View view) {
        this.target = target;

        target.mRvPayssionChannel = Utils
                .findRequiredViewAsType(view, R.id.rv_payssion_channel, "field 'mRvPayssionChannel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PayssionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPayssionChannel = null;
    }
}
