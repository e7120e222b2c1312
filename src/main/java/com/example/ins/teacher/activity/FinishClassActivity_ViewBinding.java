/*
 * Connects FinishClassActivity to its layout: the constructor finds views inside source, writes
 * them into the activity's public fields and attaches a click listener to the list; unbind undoes
 * both.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teacher.listeners.FinishClassClickListener;

public class FinishClassActivity_ViewBinding implements Unbinder {
    public FinishClassActivity target;

    public View viewRvFinishClass;

    public FinishClassActivity_ViewBinding(final FinishClassActivity target, View source) {
        this.target = target;

        View view;
        Utils.findRequiredViewAsType(source, 2131297416, "field 'mTvSelectNum'", AppCompatTextView.class);
        target.mRefreshFinishClass = Utils.findRequiredViewAsType(source, 2131296901, "field 'mRefreshFinishClass'", SwipeRefreshLayout.class);
        // The list is fetched once and then cast, so the same View object fills the field and
        // takes the click listener.
        view = Utils.findRequiredView(source, 2131296999, "field 'mRvFinishClass' and method 'click'");
        target.mRvFinishClass = Utils.castView(view, 2131296999, "field 'mRvFinishClass'", RecyclerView.class);
        // Kept here so unbind can detach the listener after the activity's field is nulled.
        viewRvFinishClass = view;
        view.setOnClickListener(new FinishClassClickListener(this, target));
    }

    @Override
    public void unbind() {
        FinishClassActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshFinishClass = null;
        target.mRvFinishClass = null;

        viewRvFinishClass.setOnClickListener(null);
        viewRvFinishClass = null;
    }
}
