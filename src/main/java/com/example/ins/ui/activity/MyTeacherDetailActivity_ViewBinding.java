/*
 * Binds MyTeacherDetailActivity's layout. The constructor looks up eleven views under the given
 * root by id and stores each one, cast to its type, in the matching public field of the activity;
 * unbind clears those fields and drops the target. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another type, and the quoted field name goes into that error. A binder
 * can be unbound only once, because target is the marker of whether it is still bound.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTeacherDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public MyTeacherDetailActivity target;

    /**
     * Must run before the activity uses any of its view fields, since those fields are null until
     * this constructor assigns them.
     */
    public MyTeacherDetailActivity_ViewBinding(MyTeacherDetailActivity target, View view) {
        this.target = target;

        // Every lookup below is required, so a layout without one of these ids stops the whole
        // binding with an exception instead of leaving a field null.
        target.mCircleImageTeacher = Utils
                .findRequiredViewAsType(view, R.id.circle_image_teacher, "field 'mCircleImageTeacher'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        target.mImageGenderMan = Utils.findRequiredViewAsType(view, R.id.image_gender_man, "field 'mImageGenderMan'", AppCompatImageView.class);
        target.mImageGenderWoman = Utils.findRequiredViewAsType(view, R.id.image_gender_woman, "field 'mImageGenderWoman'", AppCompatImageView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(view, R.id.tv_from, "field 'mTvFrom'", AppCompatTextView.class);
        target.mTvDegree = Utils.findRequiredViewAsType(view, R.id.tv_degree, "field 'mTvDegree'", AppCompatTextView.class);
        target.mTvGraduateSchool = Utils.findRequiredViewAsType(view, R.id.tv_graduate_school, "field 'mTvGraduateSchool'", AppCompatTextView.class);
        target.mTvMotherTongue = Utils.findRequiredViewAsType(view, R.id.tv_mother_tongue, "field 'mTvMotherTongue'", AppCompatTextView.class);
        target.mTvOtherLanguage = Utils.findRequiredViewAsType(view, R.id.tv_other_language, "field 'mTvOtherLanguage'", AppCompatTextView.class);
        // The web_home_page view is bound as a text view, not a web view.
        target.mWebHomePage = Utils.findRequiredViewAsType(view, R.id.web_home_page, "field 'mWebHomePage'", AppCompatTextView.class);
        target.mTvSelfIntroduction = Utils.findRequiredViewAsType(view, R.id.tv_self_introduction, "field 'mTvSelfIntroduction'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the activity's fields can still be cleared after this.target is
        // set to null.
        MyTeacherDetailActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the activity no longer holds references to the views once the
        // binding is released.
        target.mCircleImageTeacher = null;
        target.mTvName = null;
        target.mImageGenderMan = null;
        target.mImageGenderWoman = null;
        target.mTvFrom = null;
        target.mTvDegree = null;
        target.mTvGraduateSchool = null;
        target.mTvMotherTongue = null;
        target.mTvOtherLanguage = null;
        target.mWebHomePage = null;
        target.mTvSelfIntroduction = null;
    }
}
