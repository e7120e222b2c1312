/*
 * Binds a LearnFragment to an inflated view tree. The constructor looks up each required view by
 * id, stores it in the fragment's public fields, and attaches a listener object to seven clickable
 * views. It keeps those seven views so that unbind can detach their listeners later. unbind
 * reverses the binding, clearing the fragment's fields and the listeners, and may run only once
 * per binding, so fragment code that reads the view fields must run between construction and
 * unbind.
 */
package com.example.ins.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.learn.LearnCardClickListener;
import app.ui.learn.LearnTabClickListener;
import app.ui.learn.LearnPlayClickListener;
import app.ui.learn.LearnBackClickListener;
import app.ui.learn.LearnNextClickListener;
import app.ui.learn.LearnRowClickListener;
import app.ui.learn.LearnItemClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class LearnFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind treats a null here as a second call.
     */
    public LearnFragment target;

    /**
     * The seven clickable views are kept only so that unbind can remove their listeners.
     */
    public View viewTeacherList;
    public View viewVideoList;
    public View viewReadAlbum;
    public View viewCourse;
    public View viewWordsSelf;
    public View viewWordTest;
    public View viewNewWords;

    public LearnFragment_ViewBinding(LearnFragment target, View source) {
        this.target = target;
        // This variable is reused for each clickable lookup, so each result is copied into its own
        // field before the next lookup overwrites it.
        View view;

        // Each lookup requires the id to exist under source and to be of the given class, and the
        // quoted text names the field in the error ButterKnife raises otherwise. These 22
        // assignments cover all 22 view fields of LearnFragment.
        target.mTvTitleUser = Utils.findRequiredViewAsType(source, 2131297456, "field 'mTvTitleUser'", AppCompatTextView.class);
        target.mSwipeLearn = Utils.findRequiredViewAsType(source, 2131297124, "field 'mSwipeLearn'", SwipeRefreshLayout.class);
        target.mTvDayNum = Utils.findRequiredViewAsType(source, 2131297294, "field 'mTvDayNum'", AppCompatTextView.class);
        target.mTvMinutes = Utils.findRequiredViewAsType(source, 2131297368, "field 'mTvMinutes'", AppCompatTextView.class);
        target.mTvArticle = Utils.findRequiredViewAsType(source, 2131297242, "field 'mTvArticle'", AppCompatTextView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, 2131297491, "field 'mTvWord'", AppCompatTextView.class);
        target.mImageWordSelf = Utils.findRequiredViewAsType(source, 2131296676, "field 'mImageWordSelf'", AppCompatImageView.class);
        target.mImageWordTest = Utils.findRequiredViewAsType(source, 2131296677, "field 'mImageWordTest'", AppCompatImageView.class);
        target.mImageWords = Utils.findRequiredViewAsType(source, 2131296678, "field 'mImageWords'", AppCompatImageView.class);
        target.mCourseImage = Utils.findRequiredViewAsType(source, 2131296494, "field 'mCourseImage'", AppCompatImageView.class);
        target.mCourseTitle = Utils.findRequiredViewAsType(source, 2131296499, "field 'mCourseTitle'", AppCompatTextView.class);
        target.mTotalCourse = Utils.findRequiredViewAsType(source, 2131297214, "field 'mTotalCourse'", AppCompatTextView.class);
        target.mStartLearnTime = Utils.findRequiredViewAsType(source, 2131297105, "field 'mStartLearnTime'", AppCompatTextView.class);
        target.mImageVideoRecommend = Utils.findRequiredViewAsType(source, 2131296671, "field 'mImageVideoRecommend'", AppCompatImageView.class);
        target.mImageShadow = Utils.findRequiredViewAsType(source, 2131296661, "field 'mImageShadow'", AppCompatImageView.class);
        target.mVideoTitle = Utils.findRequiredViewAsType(source, 2131297533, "field 'mVideoTitle'", AppCompatTextView.class);
        target.mImagePlay = Utils.findRequiredViewAsType(source, 2131296654, "field 'mImagePlay'", AppCompatImageView.class);
        target.mRvRead = Utils.findRequiredViewAsType(source, 2131297016, "field 'mRvRead'", RecyclerView.class);
        target.mTvMyTeacher = Utils.findRequiredViewAsType(source, 2131297378, "field 'mTvMyTeacher'", AppCompatTextView.class);
        target.mRvMyTeacher = Utils.findRequiredViewAsType(source, 2131297009, "field 'mRvMyTeacher'", RecyclerView.class);
        target.mRlTeacherRecommend = Utils.findRequiredViewAsType(source, 2131296968, "field 'mRlTeacherRecommend'", RelativeLayout.class);
        target.mRvTeacherIndex = Utils.findRequiredViewAsType(source, 2131297026, "field 'mRvTeacherIndex'", RecyclerView.class);

        // These three ids are the cases LearnFragment.click switches on, and the four that follow
        // are the cases of itemClick. Each listener object is built with both this binding and the
        // fragment.
        view = Utils.findRequiredView(source, 2131297437, "method 'click'");
        viewTeacherList = view;
        view.setOnClickListener(new LearnBackClickListener(this, target));

        view = Utils.findRequiredView(source, 2131297484, "method 'click'");
        viewVideoList = view;
        view.setOnClickListener(new LearnNextClickListener(this, target));

        view = Utils.findRequiredView(source, 2131297404, "method 'click'");
        viewReadAlbum = view;
        view.setOnClickListener(new LearnPlayClickListener(this, target));

        view = Utils.findRequiredView(source, 2131296951, "method 'itemClick'");
        viewCourse = view;
        view.setOnClickListener(new LearnCardClickListener(this, target));

        view = Utils.findRequiredView(source, 2131296977, "method 'itemClick'");
        viewWordsSelf = view;
        view.setOnClickListener(new LearnItemClickListener(this, target));

        view = Utils.findRequiredView(source, 2131296978, "method 'itemClick'");
        viewWordTest = view;
        view.setOnClickListener(new LearnRowClickListener(this, target));

        view = Utils.findRequiredView(source, 2131296979, "method 'itemClick'");
        viewNewWords = view;
        view.setOnClickListener(new LearnTabClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The fragment is copied into a local before the field is cleared. The rest of the method
        // can still reach it, while a repeated call sees null and throws.
        LearnFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these writes the fragment's view fields stay null until a new binding is made.
        target.mTvTitleUser = null;
        target.mSwipeLearn = null;
        target.mTvDayNum = null;
        target.mTvMinutes = null;
        target.mTvArticle = null;
        target.mTvWord = null;
        target.mImageWordSelf = null;
        target.mImageWordTest = null;
        target.mImageWords = null;
        target.mCourseImage = null;
        target.mCourseTitle = null;
        target.mTotalCourse = null;
        target.mStartLearnTime = null;
        target.mImageVideoRecommend = null;
        target.mImageShadow = null;
        target.mVideoTitle = null;
        target.mImagePlay = null;
        target.mRvRead = null;
        target.mTvMyTeacher = null;
        target.mRvMyTeacher = null;
        target.mRlTeacherRecommend = null;
        target.mRvTeacherIndex = null;

        // Listeners are removed before the view references are dropped, so none of the views keeps
        // a listener built with this binding and fragment.
        viewTeacherList.setOnClickListener(null);
        viewTeacherList = null;
        viewVideoList.setOnClickListener(null);
        viewVideoList = null;
        viewReadAlbum.setOnClickListener(null);
        viewReadAlbum = null;
        viewCourse.setOnClickListener(null);
        viewCourse = null;
        viewWordsSelf.setOnClickListener(null);
        viewWordsSelf = null;
        viewWordTest.setOnClickListener(null);
        viewWordTest = null;
        viewNewWords.setOnClickListener(null);
        viewNewWords = null;
    }
}
