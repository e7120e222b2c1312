/*
 * Connects LiveClassListActivity to its layout by assigning the swipe-refresh container and the
 * RecyclerView into its fields. No click listeners are attached, and unbind only clears those two
 * fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class LiveClassListActivity_ViewBinding implements Unbinder {
    public LiveClassListActivity target;

    public LiveClassListActivity_ViewBinding(LiveClassListActivity target, View source) {
        this.target = target;

        target.mRefreshLiveClass = Utils.findRequiredViewAsType(source, R.id.refresh_live_class, "field 'mRefreshLiveClass'", SwipeRefreshLayout.class);
        target.mRvLiveClass = Utils.findRequiredViewAsType(source, R.id.rv_live_class, "field 'mRvLiveClass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveClassListActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLiveClass = null;
        target.mRvLiveClass = null;
    }
}
