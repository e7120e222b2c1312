/*
 * Binds PersonalProfileActivity's editor into mEditPersonalProfile and sets a
 * PersonalProfileSaveAction, built from this binder and the activity, on the save view. unbind
 * clears the field, detaches the listener and can run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.ui.listener.PersonalProfileSaveAction;

public class PersonalProfileActivity_ViewBinding implements Unbinder {

    public PersonalProfileActivity target;
    /**
     * Kept only so unbind can remove the click listener on the save view.
     */
    public View saveView;

    public PersonalProfileActivity_ViewBinding(final PersonalProfileActivity target, View view) {
        this.target = target;

        target.mEditPersonalProfile = Utils
                .findRequiredViewAsType(view, R.id.edit_personal_profile, "field 'mEditPersonalProfile'", AppCompatEditText.class);
        // The parameter is reused for the save button, because the root is not needed after this
        // lookup.
        view = Utils.findRequiredView(view, R.id.save, "method 'save'");
        saveView = view;
        view.setOnClickListener(new PersonalProfileSaveAction(this, target));
    }

    @Override
    public void unbind() {
        PersonalProfileActivity target = this.target;
        // A second unbind throws here, before saveView, which the first call nulled, is
        // dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditPersonalProfile = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
