package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.listener.InfoActivityClick;
import app.ui.listener.InfoActivitySaveClick;
import app.ui.listener.InfoActivityClickSecond;
import app.ui.listener.InfoClickListener;
import app.ui.listener.InfoActivityClickC;
import app.ui.listener.InfoActivityClickB;
import app.ui.listener.InfoActivityClickD;
import app.ui.listener.InfoActivityClickFirst;
import app.ui.listener.InfoActivityClickThird;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up the InfoActivity views, assigns its fields and attaches click listeners. unbind() undoes all
 * of this.
 */
public class InfoActivity_ViewBinding implements Unbinder {
    public InfoActivity target;

    public View headerView;
    public View birthView;
    public View genderView;
    public View countryView;
    public View motherTongueView;
    public View otherLanguageView;
    public View classToolView;
    public View personalView;
    public View saveView;

    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.civ_header_circle, "field 'mHeaderCircle' and method 'click'");
        target.mHeaderCircle = Utils.castView(view, R.id.civ_header_circle, "field 'mHeaderCircle'", CircleImageView.class);
        headerView = view;
        view.setOnClickListener(new InfoClickListener(this, target));
        // The name field has no click listener, so no view is kept for it. unbind() only clears the
        // field.
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_edit_name, "field 'mEditName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'click'");
        target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", AppCompatTextView.class);
        birthView = view;
        view.setOnClickListener(new InfoActivityClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'click'");
        target.mTvGender = Utils.castView(view, R.id.tv_gender, "field 'mTvGender'", AppCompatTextView.class);
        genderView = view;
        view.setOnClickListener(new InfoActivityClickB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'click'");
        target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", AppCompatTextView.class);
        countryView = view;
        view.setOnClickListener(new InfoActivityClickC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_mother_tongue, "field 'mTvMotherTongue' and method 'click'");
        target.mTvMotherTongue = Utils.castView(view, R.id.tv_mother_tongue, "field 'mTvMotherTongue'", AppCompatTextView.class);
        motherTongueView = view;
        view.setOnClickListener(new InfoActivityClickD(this, target));
        view = Utils.findRequiredView(source, R.id.tv_other_language, "field 'mTvOtherLanguage' and method 'click'");
        target.mTvOtherLanguage = Utils.castView(view, R.id.tv_other_language, "field 'mTvOtherLanguage'", AppCompatTextView.class);
        otherLanguageView = view;
        view.setOnClickListener(new InfoActivityClickFirst(this, target));
        view = Utils.findRequiredView(source, R.id.tv_class_tool, "field 'mTvClassTool' and method 'click'");
        AppCompatTextView classToolText = Utils.castView(view, R.id.tv_class_tool, "field 'mTvClassTool'", AppCompatTextView.class);
        classToolView = view;
        view.setOnClickListener(new InfoActivityClickSecond(this, target));
        view = Utils.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'click'");
        target.mTvPersonal = Utils.castView(view, R.id.tv_personal, "field 'mTvPersonal'", AppCompatTextView.class);
        personalView = view;
        view.setOnClickListener(new InfoActivityClickThird(this, target));
        // The save button binds only a method, not a field.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
        saveView = view;
        view.setOnClickListener(new InfoActivitySaveClick(this, target));
    }

    /**
     * A second call throws IllegalStateException, because target is cleared first.
     */
    @Override
    public void unbind() {
        InfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every view field that the constructor assigned on the activity.
        target.mHeaderCircle = null;
        target.mEditName = null;
        target.mTvBirth = null;
        target.mTvGender = null;
        target.mTvCountry = null;
        target.mTvMotherTongue = null;
        target.mTvOtherLanguage = null;
        target.mTvPersonal = null;

        // Each listener holds this binding and the activity. Removing the listeners drops those
        // references from the views.
        headerView.setOnClickListener(null);
        headerView = null;
        birthView.setOnClickListener(null);
        birthView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        motherTongueView.setOnClickListener(null);
        motherTongueView = null;
        otherLanguageView.setOnClickListener(null);
        otherLanguageView = null;
        classToolView.setOnClickListener(null);
        classToolView = null;
        personalView.setOnClickListener(null);
        personalView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
