/*
 * Binds the settings layout. The cache and version labels go into the activity's fields, and the
 * privacy, rate and logout rows get listeners that hold this binding and the activity. unbind
 * clears those fields, removes the listeners and throws if it is called a second time.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.teacher.listeners.LogoutClickListener;
import app.teacher.listeners.TeacherSettingPrivacyClickListener;
import app.teacher.listeners.TeacherSettingRateClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class TeacherSettingActivity_ViewBinding implements Unbinder {
    public TeacherSettingActivity target;
    public View privacyView;
    public View rateView;
    public View logoutView;

    public TeacherSettingActivity_ViewBinding(TeacherSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", AppCompatTextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", AppCompatTextView.class);

        // Privacy and rate are both described as method term; the logout row maps to loginout.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'term'");
        privacyView = view;
        view.setOnClickListener(new TeacherSettingPrivacyClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_rate, "method 'term'");
        rateView = view;
        view.setOnClickListener(new TeacherSettingRateClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_out, "method 'loginout'");
        logoutView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        TeacherSettingActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCache = null;
        target.mTvVersion = null;

        // Removing each listener breaks the link from the view to this binding and to the
        // activity.
        privacyView.setOnClickListener(null);
        privacyView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
