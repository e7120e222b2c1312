/*
 * Binds the language RecyclerView into LanguageActivity and clears it again on unbind. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ins.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
    public LanguageActivity target;

    public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
        this.target = target;

        // Required lookup, so a layout without rv_language_list fails here during binding rather
        // than later.
        target.mRvLanguageList = Utils.findRequiredViewAsType(source, R.id.rv_language_list, "field 'mRvLanguageList'", RecyclerView.class);
    }

    @Override public void unbind() {
        LanguageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvLanguageList = null;
    }
}
