/*
 * Looks up the fragment's views in the inflated source view, stores them in the fragment's fields
 * and attaches click listeners from app.ui.learn that hold both this binding and the fragment.
 * Views that get listeners are also kept in fields here so that unbind can detach them. unbind
 * reverses the work, clearing the fragment fields, the listeners and its own references, and a
 * second call throws.
 */
package com.example.ins.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.ui.learn.CourseTypeBackClickListener;
import app.ui.learn.CourseTypeClick;
import app.ui.learn.CourseTypeClickListener;
import app.ui.learn.CourseTypeLevelClick;
import app.ui.learn.CourseTypeLevelClickListener;
import app.ui.learn.CourseTypeLevelTapClick;

public class CourseTypeFragment_ViewBinding implements Unbinder {
    public CourseTypeFragment fragment;
    public View allCourseView;
    public View courseIngView;
    public View primaryLevelView;
    public View intermediateLevelView;
    public View advancedLevelView;
    public View subscribeView;

    public CourseTypeFragment_ViewBinding(final CourseTypeFragment fragment, View source) {
        this.fragment = fragment;
        // The result is kept only in a local, so this lookup just requires ll_self_study to be
        // present; the description string is used in the error thrown when a required view is
        // missing.
        LinearLayoutCompat selfStudy = Utils.findRequiredViewAsType(source, R.id.ll_self_study, "field 'mLlSelfStudy'", LinearLayoutCompat.class);
        // One lookup serves both the field and the click handler: castView types it for the field,
        // and the raw view keeps the listener.
        View view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'mTvAllCourse' and method 'click'");
        fragment.mTvAllCourse = Utils.castView(view, R.id.tv_all_course, "field 'mTvAllCourse'", AppCompatTextView.class);
        this.allCourseView = view;
        view.setOnClickListener(new CourseTypeBackClickListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.tv_course_ing, "field 'mTvCourseIng' and method 'click'");
        fragment.mTvCourseIng = Utils.castView(view, R.id.tv_course_ing, "field 'mTvCourseIng'", AppCompatTextView.class);
        this.courseIngView = view;
        view.setOnClickListener(new CourseTypeClickListener(this, fragment));
        fragment.mRefreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mRefreshCourse'", SwipeRefreshLayout.class);
        fragment.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
        fragment.mTvPrimary = Utils.findRequiredViewAsType(source, R.id.tv_primary, "field 'mTvPrimary'", TextView.class);
        fragment.mViewPrimary = Utils.findRequiredView(source, R.id.view_primary, "field 'mViewPrimary'");
        fragment.mTvIntermediate = Utils.findRequiredViewAsType(source, R.id.tv_intermediate, "field 'mTvIntermediate'", TextView.class);
        fragment.mViewIntermediate = Utils.findRequiredView(source, R.id.view_intermediate, "field 'mViewIntermediate'");
        fragment.mTvAdvanced = Utils.findRequiredViewAsType(source, R.id.tv_advanced, "field 'mTvAdvanced'", TextView.class);
        fragment.mViewAdvanced = Utils.findRequiredView(source, R.id.view_advanced, "field 'mViewAdvanced'");
        fragment.mLlCourseLevel = Utils.findRequiredViewAsType(source, R.id.ll_course_level, "field 'mLlCourseLevel'", LinearLayout.class);
        // The three level rows get no fragment field, only a listener each, and each row uses a
        // different listener class.
        view = Utils.findRequiredView(source, R.id.ll_primary, "method 'clickLevel'");
        this.primaryLevelView = view;
        view.setOnClickListener(new CourseTypeLevelClickListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.ll_intermediate, "method 'clickLevel'");
        this.intermediateLevelView = view;
        view.setOnClickListener(new CourseTypeLevelClick(this, fragment));
        view = Utils.findRequiredView(source, R.id.ll_advanced, "method 'clickLevel'");
        this.advancedLevelView = view;
        view.setOnClickListener(new CourseTypeLevelTapClick(this, fragment));
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'click'");
        this.subscribeView = view;
        view.setOnClickListener(new CourseTypeClick(this, fragment));
    }

    @Override
    public void unbind() {
        CourseTypeFragment fragment = this.fragment;
        // The fragment reference is cleared on the first unbind, so a second call fails here
        // rather than touching stale views.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mTvAllCourse = null;
        fragment.mTvCourseIng = null;
        fragment.mRefreshCourse = null;
        fragment.mRvCourse = null;
        fragment.mTvPrimary = null;
        fragment.mViewPrimary = null;
        fragment.mTvIntermediate = null;
        fragment.mViewIntermediate = null;
        fragment.mTvAdvanced = null;
        fragment.mViewAdvanced = null;
        fragment.mLlCourseLevel = null;
        // Listeners are removed because each one holds the binding and the fragment, which the
        // views would otherwise keep reachable.
        this.allCourseView.setOnClickListener(null);
        this.allCourseView = null;
        this.courseIngView.setOnClickListener(null);
        this.courseIngView = null;
        this.primaryLevelView.setOnClickListener(null);
        this.primaryLevelView = null;
        this.intermediateLevelView.setOnClickListener(null);
        this.intermediateLevelView = null;
        this.advancedLevelView.setOnClickListener(null);
        this.advancedLevelView = null;
        this.subscribeView.setOnClickListener(null);
        this.subscribeView = null;
    }
}
