/*
 * Wires NonMembersMaterialDetailActivity's layout. The constructor requires that
 * web_material_container and join_member exist, and sets a NonMembersJoinClickListener, built from
 * this binder and the activity, on the join view. No field of the activity is assigned. unbind
 * detaches that listener and can run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.ui.listener.NonMembersJoinClickListener;

public class NonMembersMaterialDetailActivity_ViewBinding implements Unbinder {

    public NonMembersMaterialDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View joinMemberView;

    public NonMembersMaterialDetailActivity_ViewBinding(final NonMembersMaterialDetailActivity target, View view) {
        this.target = target;

        // Looked up only so a missing container fails the binding; the result is not kept.
        FrameLayout materialContainer = Utils.findRequiredViewAsType(view, R.id.web_material_container, "field 'mWebMaterialContainer'", FrameLayout.class);
        // The parameter is reused to hold the join button, because the root view is not needed
        // after this lookup.
        view = Utils.findRequiredView(view, R.id.join_member, "method 'joinMember'");
        joinMemberView = view;
        view.setOnClickListener(new NonMembersJoinClickListener(this, target));
    }

    @Override
    public void unbind() {

        // Here the check reads the field itself, so a second call throws before joinMemberView,
        // which the first call already nulled, is dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        joinMemberView.setOnClickListener(null);
        joinMemberView = null;
    }
}
