/*
 * Binds TeacherHomeActivity's required tab layout on construction and clears it on unbind. A
 * second unbind throws because the target reference is already null.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.flyco.tablayout.CommonTabLayout;

public class TeacherHomeActivity_ViewBinding implements Unbinder {

    public TeacherHomeActivity target;

    public TeacherHomeActivity_ViewBinding(TeacherHomeActivity target, View source) {
        this.target = target;

        // The lookup throws if the layout has no tab_layout view, so a bound activity always
        // starts with a non-null mTabLayout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        TeacherHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
    }
}
