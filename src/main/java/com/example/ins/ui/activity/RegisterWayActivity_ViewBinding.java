/*
 * Binds RegisterWayActivity's background image and attaches click listeners to the Facebook,
 * Google and cancel views. It keeps those three views so unbind can detach their listeners. unbind
 * also clears the activity's image field and throws if called a second time.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.RegisterWayCancelListener;
import app.ui.listener.RegisterWayConfirmListener;
import app.ui.listener.RegisterWayRegisterListener;

import com.example.ins.R;

public class RegisterWayActivity_ViewBinding implements Unbinder {
    public RegisterWayActivity target;

    public View view2131296913;

    public View view2131296912;

    public View view2131296418;

    public RegisterWayActivity_ViewBinding(final RegisterWayActivity target, View source) {
        this.target = target;

        View view;
        // The background image gets no listener, so no reference is kept for unbind.
        target.mImagBg = Utils.findRequiredViewAsType(source, R.id.imag_bg, "field 'mImagBg'", AppCompatImageView.class);
        // The description text appears only in the exception when the id is missing.
        view = Utils.findRequiredView(source, R.id.cl_facebook, "method 'registerWay'");
        view2131296912 = view;
        view.setOnClickListener(new RegisterWayRegisterListener(this, target));
        view = Utils.findRequiredView(source, R.id.cl_google, "method 'registerWay'");
        view2131296913 = view;
        view.setOnClickListener(new RegisterWayConfirmListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        view2131296418 = view;
        view.setOnClickListener(new RegisterWayCancelListener(this, target));
    }

    @Override
    public void unbind() {
        RegisterWayActivity target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagBg = null;

        // Removing the listeners releases the listener objects, which were built with this binding
        // and the activity.
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
