/*
 * Binds HaveClassActivity's refresh layout and list by id into its public fields, and nulls them
 * in unbind, which may run only once.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HaveClassActivity_ViewBinding implements Unbinder {
    public HaveClassActivity target;

    public HaveClassActivity_ViewBinding(HaveClassActivity target, View source) {
        this.target = target;

        target.mRefreshLessonsRecoord = Utils.findRequiredViewAsType(source, 2131296902, "field 'mRefreshLessonsRecoord'", SwipeRefreshLayout.class);
        target.mRvLessonsRecord = Utils.findRequiredViewAsType(source, 2131297002, "field 'mRvLessonsRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HaveClassActivity target = this.target;
        // target is nulled before the fields, so a second call fails here and never touches a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLessonsRecoord = null;
        target.mRvLessonsRecord = null;
    }
}
