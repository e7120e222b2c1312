/*
 * Finds the landing layout's two buttons and two text links when built and gives each its own
 * listener class, which holds both the binding and the activity. unbind then clears target and the
 * four listeners, and it may run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import app.ui.listener.MainActivityClick;
import app.ui.listener.MainClickListener;
import app.ui.listener.MainLoginClickListener;
import app.ui.listener.MainRegisterClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

/**
 * Sends the landing screen's button and link clicks to MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    public View loginView;
    public View registerView;
    public View loginLinkView;
    public View registerLinkView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout, so a layout change must keep
        // all four ids.
        loginView = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
        loginView.setOnClickListener(new MainLoginClickListener(this, target));
        registerView = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
        registerView.setOnClickListener(new MainRegisterClickListener(this, target));
        loginLinkView = Utils.findRequiredView(source, R.id.tv_landing_login, "method 'click'");
        loginLinkView.setOnClickListener(new MainActivityClick(this, target));
        registerLinkView = Utils.findRequiredView(source, R.id.tv_landing_register, "method 'click'");
        registerLinkView.setOnClickListener(new MainClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is null only after unbind, so a second call throws
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // The view fields stay set; only their listeners are removed.
        loginView.setOnClickListener(null);
        registerView.setOnClickListener(null);
        loginLinkView.setOnClickListener(null);
        registerLinkView.setOnClickListener(null);
    }
}
