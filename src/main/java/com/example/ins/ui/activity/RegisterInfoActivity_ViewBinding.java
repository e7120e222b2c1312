/*
 * Binds RegisterInfoActivity's views from an inflated layout through butterknife's Utils helpers,
 * which throw when a required id is missing or has the wrong type. The avatar, birth, gender,
 * country and next views get click listeners and are kept in fields so unbind can detach them; the
 * other views are only assigned to the activity. unbind nulls the activity's view fields and
 * listeners and works only once. The activity's init and click code dereference the fields set
 * here.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.RegisterInfoClickListenerA;
import app.ui.listener.RegisterInfoClick;
import app.ui.listener.RegisterInfoClickListener;
import app.ui.listener.RegisterInfoClickListenerB;
import app.ui.listener.RegisterInfoNextClick;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    public RegisterInfoActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; the
     * constructor decides which view each field holds.
     */
    public View view2131296833;

    public View view2131296458;

    public View view2131297248;

    public View view2131297313;

    public View view2131297278;

    public RegisterInfoActivity_ViewBinding(final RegisterInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.circle_image, "field 'mCircleImage' and method 'click'");
        // castView checks the type; the same View is also stored in view2131296458 for unbind.
        target.mCircleImage = Utils.castView(view, R.id.circle_image, "field 'mCircleImage'", CircleImageView.class);
        view2131296458 = view;
        view.setOnClickListener(new RegisterInfoClickListener(this, target));
        // Views without listeners use findRequiredViewAsType, which finds and casts in one step,
        // and no extra reference is kept.
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", AppCompatImageView.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", AppCompatEditText.class);
        target.mTvPromptSend = Utils.findRequiredViewAsType(source, R.id.tv_prompt_send, "field 'mTvPromptSend'", AppCompatTextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'click'");
        target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", AppCompatTextView.class);
        view2131297248 = view;
        view.setOnClickListener(new RegisterInfoClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'click'");
        target.mTvGender = Utils.castView(view, R.id.tv_gender, "field 'mTvGender'", AppCompatTextView.class);
        view2131297313 = view;
        view.setOnClickListener(new RegisterInfoClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'click'");
        target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", AppCompatTextView.class);
        view2131297278 = view;
        view.setOnClickListener(new RegisterInfoClick(this, target));
        // The next button has no field on the activity; it only gets RegisterInfoNextClick, and
        // the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextStep'");
        view2131296833 = view;
        view.setOnClickListener(new RegisterInfoNextClick(this, target));
    }

    @Override
    public void unbind() {
        RegisterInfoActivity target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleImage = null;
        target.photo = null;
        target.mEditEmail = null;
        target.mTvPromptSend = null;
        target.mEditName = null;
        target.mTvBirth = null;
        target.mTvGender = null;
        target.mTvCountry = null;

        // Removing the listeners releases the listener objects, which were built with this binding
        // and the activity.
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131297248.setOnClickListener(null);
        view2131297248 = null;
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
    }
}
