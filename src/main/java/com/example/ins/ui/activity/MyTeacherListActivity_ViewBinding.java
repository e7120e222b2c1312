/*
 * Binds the rv_my_teacher RecyclerView into MyTeacherListActivity.mRvMyTeacher and clears that
 * field on unbind. The lookup throws if the view is missing or is not a RecyclerView, and a second
 * unbind throws IllegalStateException.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class MyTeacherListActivity_ViewBinding implements Unbinder {

    public MyTeacherListActivity target;

    public MyTeacherListActivity_ViewBinding(MyTeacherListActivity target, View view) {
        this.target = target;

        // init calls methods on mRvMyTeacher, so this assignment has to happen before init runs.
        target.mRvMyTeacher = Utils
                .findRequiredViewAsType(view, R.id.rv_my_teacher, "field 'mRvMyTeacher'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTeacherListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMyTeacher = null;
    }
}
