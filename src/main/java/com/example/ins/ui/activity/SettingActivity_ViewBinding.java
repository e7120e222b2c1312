/*
 * Connects SettingActivity's layout to its fields and click handlers. The constructor looks up
 * each required view, stores the two labels on the activity and gives each clickable view its own
 * listener object holding both this binding and the activity. The clickable views are kept here so
 * that unbind can detach their listeners, and unbind may run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.SettingActivityLogoutClick;
import app.ui.listener.SettingActivityTermClick;
import app.ui.listener.SettingActivityTermClickAlt;
import app.ui.listener.SettingTermClick;

import com.example.ins.R;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    public View viewClearCache;
    public View viewPraise;
    public View viewFeedback;
    public View viewLoginout;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", AppCompatTextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", AppCompatTextView.class);
        // The clear-cache, rating and feedback rows are all routed to term, which chooses its
        // action by switching on the view id.
        view = Utils.findRequiredView(source, R.id.rl_clearcache, "method 'term'");
        viewClearCache = view;
        view.setOnClickListener(new SettingTermClick(this, target));
        view = Utils.findRequiredView(source, R.id.rl_praise, "method 'term'");
        viewPraise = view;
        view.setOnClickListener(new SettingActivityTermClick(this, target));
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'term'");
        viewFeedback = view;
        view.setOnClickListener(new SettingActivityTermClickAlt(this, target));
        view = Utils.findRequiredView(source, R.id.btn_loginout, "method 'loginout'");
        viewLoginout = view;
        view.setOnClickListener(new SettingActivityLogoutClick(this, target));
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCache = null;
        target.mTvVersion = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listener objects that point back at the activity.
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewPraise.setOnClickListener(null);
        viewPraise = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewLoginout.setOnClickListener(null);
        viewLoginout = null;
    }
}
