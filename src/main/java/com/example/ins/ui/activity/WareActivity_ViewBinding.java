/*
 * Looks up rv_ware and layout_btn_flag in the source view and stores them in WareActivity's
 * fields, which the load and flag methods use. unbind nulls both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class WareActivity_ViewBinding implements Unbinder {
    public WareActivity target;

    public WareActivity_ViewBinding(WareActivity target, View source) {
        this.target = target;

        target.mRvWare = Utils.findRequiredViewAsType(source, R.id.rv_ware, "field 'mRvWare'", RecyclerView.class);
        target.mLayoutBtnFlag = Utils.findRequiredViewAsType(source, R.id.layout_btn_flag, "field 'mLayoutBtnFlag'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvWare = null;
        target.mLayoutBtnFlag = null;
    }
}
