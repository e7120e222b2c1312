/*
 * Binds TeacherHomePageActivity's edit field and save view. The save view's listener is built from
 * this binding and the activity, and unbind detaches it and nulls the field.
 */
package com.example.ins.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.teacher.listeners.TeacherHomePageClickListener;

public class TeacherHomePageActivity_ViewBinding implements Unbinder {

    public TeacherHomePageActivity target;

    public View saveView;

    public TeacherHomePageActivity_ViewBinding(final TeacherHomePageActivity target, View source) {
        this.target = target;

        View view;
        target.mEditHomePage = Utils.findRequiredViewAsType(source, R.id.edit_home_page, "field 'mEditHomePage'", AppCompatEditText.class);

        // findRequiredView throws if the save id is missing, so the listener below is always
        // attached to a real view.
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        saveView = view;
        view.setOnClickListener(new TeacherHomePageClickListener(this, target));
    }

    @Override
    public void unbind() {
        TeacherHomePageActivity target = this.target;
        if (target == null) {
            // Unbinding twice throws, since target is cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEditHomePage = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
