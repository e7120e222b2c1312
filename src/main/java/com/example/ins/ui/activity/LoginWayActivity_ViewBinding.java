/*
 * Finds the three tappable views of the sign-in layout when built and puts a listener on each.
 * unbind drops the target and the listeners, and a second unbind throws.
 */
package com.example.ins.ui.activity;

import android.view.View;

import app.ui.listener.LoginWayBindClickListener;
import app.ui.listener.LoginWayCancelClickListener;
import app.ui.listener.LoginWayClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

/**
 * Sends the Facebook, Google and cancel clicks to LoginWayActivity.
 */
public class LoginWayActivity_ViewBinding implements Unbinder {
    public LoginWayActivity target;
    public View facebookView;
    public View googleView;
    public View cancelView;

    public LoginWayActivity_ViewBinding(LoginWayActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the layout has no view with this id; the text names the
        // method for that message.
        facebookView = Utils.findRequiredView(source, R.id.cl_facebook, "method 'loginWay'");
        facebookView.setOnClickListener(new LoginWayClickListener(this, target));
        googleView = Utils.findRequiredView(source, R.id.cl_google, "method 'loginWay'");
        googleView.setOnClickListener(new LoginWayBindClickListener(this, target));
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        cancelView.setOnClickListener(new LoginWayCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The view fields are kept after unbinding; only target and the click listeners are
        // cleared.
        target = null;
        facebookView.setOnClickListener(null);
        googleView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
    }
}
