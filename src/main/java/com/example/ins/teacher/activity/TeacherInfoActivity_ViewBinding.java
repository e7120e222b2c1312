/*
 * Connects the teacher info layout to the activity. The constructor looks up each required view by
 * id, casts it into the matching activity field and attaches a listener that holds both this
 * binding and the activity. Views that only need clicks are also kept in this binding's own
 * fields, so unbind can detach their listeners. unbind clears the activity fields first, then
 * removes every listener, and can run only once.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.teacher.listeners.SaveClickListener;
import app.teacher.listeners.TeacherInfoPersonalClickListener;
import app.teacher.listeners.TeacherInfoAvatarClickListener;
import app.teacher.listeners.TeacherInfoBirthClickListener;
import app.teacher.listeners.TeacherInfoGenderClickListener;
import app.teacher.listeners.TeacherInfoCountryClickListener;
import app.teacher.listeners.TeacherInfoNativeLanguageClickListener;
import app.teacher.listeners.TeacherInfoOtherLanguageClickListener;
import app.teacher.listeners.TeacherInfoHomepageClickListener;
import app.teacher.listeners.TeacherInfoClassToolClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As an Unbinder, this object is kept by the caller and unbind is called when the views are
 * released.
 */
public class TeacherInfoActivity_ViewBinding implements Unbinder {
    public TeacherInfoActivity target;
    /**
     * Views kept only so their click listeners can be removed in unbind.
     */
    public View headerCircleView;
    public View birthView;
    public View genderView;
    public View countryView;
    public View motherTongueView;
    public View otherLanguageView;
    public View homePageView;
    public View classToolView;
    public View personalView;
    public View saveView;

    public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.header_circle, "field 'mHeaderCircle' and method 'click'");
        target.mHeaderCircle = Utils.castView(view, R.id.header_circle, "field 'mHeaderCircle'", CircleImageView.class);
        headerCircleView = view;
        // The avatar listener receives both this binding and the activity; each row below follows
        // the same pattern with its own listener class.
        view.setOnClickListener(new TeacherInfoAvatarClickListener(this, target));

        // The name field gets a reference but no click listener; save() reads its text directly.
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", AppCompatEditText.class);

        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'click'");
        target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", AppCompatTextView.class);
        birthView = view;
        view.setOnClickListener(new TeacherInfoBirthClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'click'");
        target.mTvGender = Utils.castView(view, R.id.tv_gender, "field 'mTvGender'", AppCompatTextView.class);
        genderView = view;
        view.setOnClickListener(new TeacherInfoGenderClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_country, "field 'mTvCountry' and method 'click'");
        target.mTvCountry = Utils.castView(view, R.id.tv_country, "field 'mTvCountry'", AppCompatTextView.class);
        countryView = view;
        view.setOnClickListener(new TeacherInfoCountryClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_language_native, "field 'mTvMotherTongue' and method 'click'");
        target.mTvMotherTongue = Utils.castView(view, R.id.tv_language_native, "field 'mTvMotherTongue'", AppCompatTextView.class);
        motherTongueView = view;
        view.setOnClickListener(new TeacherInfoNativeLanguageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_language_other, "field 'mTvOtherLanguage' and method 'click'");
        target.mTvOtherLanguage = Utils.castView(view, R.id.tv_language_other, "field 'mTvOtherLanguage'", AppCompatTextView.class);
        otherLanguageView = view;
        view.setOnClickListener(new TeacherInfoOtherLanguageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_homepage, "field 'mTvHomePage' and method 'click'");
        target.mTvHomePage = Utils.castView(view, R.id.tv_homepage, "field 'mTvHomePage'", AppCompatTextView.class);
        homePageView = view;
        view.setOnClickListener(new TeacherInfoHomepageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_class_tool, "field 'mTvClassTool' and method 'click'");
        // the activity keeps no field for this view, the cast only checks its type
        AppCompatTextView classTool = Utils.castView(view, R.id.tv_class_tool, "field 'mTvClassTool'", AppCompatTextView.class);
        classToolView = view;
        view.setOnClickListener(new TeacherInfoClassToolClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'click'");
        target.mTvPersonal = Utils.castView(view, R.id.tv_personal, "field 'mTvPersonal'", AppCompatTextView.class);
        personalView = view;
        view.setOnClickListener(new TeacherInfoPersonalClickListener(this, target));

        // The save button has no activity field; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        saveView = view;
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        TeacherInfoActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views, so this binding no longer references the activity
        // even if a later step fails.
        this.target = null;

        target.mHeaderCircle = null;
        target.mEditName = null;
        target.mTvBirth = null;
        target.mTvGender = null;
        target.mTvCountry = null;
        target.mTvMotherTongue = null;
        target.mTvOtherLanguage = null;
        target.mTvHomePage = null;
        target.mTvPersonal = null;

        // Removing each listener breaks the link from the view to this binding and to the
        // activity.
        headerCircleView.setOnClickListener(null);
        headerCircleView = null;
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
        homePageView.setOnClickListener(null);
        homePageView = null;
        classToolView.setOnClickListener(null);
        classToolView = null;
        personalView.setOnClickListener(null);
        personalView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
