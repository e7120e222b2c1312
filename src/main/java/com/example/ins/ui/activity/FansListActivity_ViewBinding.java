/*
 * A view binder that fills FansListActivity's tab layout and view pager fields from the source
 * view, and clears them on a single unbind() call.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.google.android.material.tabs.TabLayout;

public class FansListActivity_ViewBinding implements Unbinder {
    public FansListActivity target;

    public FansListActivity_ViewBinding(FansListActivity target, View source) {
        this.target = target;

        // The lookup fails with an exception naming the field if either id is missing or holds
        // another view type.
        target.mTabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'mTabFans'", TabLayout.class);
        target.mViewPagerFans = Utils.findRequiredViewAsType(source, R.id.view_pager_fans, "field 'mViewPagerFans'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FansListActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabFans = null;
        target.mViewPagerFans = null;
    }
}
