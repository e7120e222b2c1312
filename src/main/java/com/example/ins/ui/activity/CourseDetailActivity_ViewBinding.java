/*
 * A view binder for CourseDetailActivity. Its constructor looks up every bound view in the source
 * view and writes it into the activity's public fields, then wires the exclusive-service button to
 * CourseDetailClickAction. unbind() clears those same fields, detaches the click listener, and may
 * run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CourseDetailClickAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can null the activity's fields. It is set to null on the first unbind.
     */
    public CourseDetailActivity target;

    /**
     * The button's view is kept separately so that its listener can still be removed after the
     * activity's fields are nulled.
     */
    public View buyExclusiveServiceView;

    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view has a different type.
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.circle_me_header, "field 'mCircleHeader'", CircleImageView.class);
        target.mTeacherIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduction, "field 'mTeacherIntroduction'", AppCompatTextView.class);
        target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", AppCompatTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
        target.mCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'mCourseIntroduction'", AppCompatTextView.class);
        target.mVideoCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.video_course_introduction, "field 'mVideoCourseIntroduction'", JCVideoPlayerStandard.class);
        target.mCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'mCourseNum'", AppCompatTextView.class);
        target.mRvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'mRvUnit'", RecyclerView.class);
        target.mRlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'mRlBottomButton'", RelativeLayout.class);
        // This view is first found untyped, because the same View object serves both as the typed
        // field and as the click target kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_buy_exclusive_service, "field 'mBuyExclusiveService' and method 'click'");
        target.mBuyExclusiveService = Utils.castView(view, R.id.tv_buy_exclusive_service, "field 'mBuyExclusiveService'", AppCompatTextView.class);
        buyExclusiveServiceView = view;
        // The listener gets both this binding and the activity, so the button's clicks route to
        // the activity's click method.
        view.setOnClickListener(new CourseDetailClickAction(this, target));
        target.mTvTeacherNum = Utils.findRequiredViewAsType(source, R.id.tv_teacher_num, "field 'mTvTeacherNum'", AppCompatTextView.class);
        target.mRlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'mRlTeacher'", RelativeLayout.class);
        target.mRvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'mRvIcon'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so even an unbind that fails part way
        // cannot run twice.
        this.target = null;

        target.mRl = null;
        target.mCircleHeader = null;
        target.mTeacherIntroduction = null;
        target.mCourseTitle = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mCourseIntroduction = null;
        target.mVideoCourseIntroduction = null;
        target.mCourseNum = null;
        target.mRvUnit = null;
        target.mRlBottomButton = null;
        target.mBuyExclusiveService = null;
        target.mTvTeacherNum = null;
        target.mRlTeacher = null;
        target.mRvIcon = null;

        // This must come after the field clearing. It uses the binding's own reference, which
        // survives mTvPrice and the other fields being nulled.
        buyExclusiveServiceView.setOnClickListener(null);
        buyExclusiveServiceView = null;
    }
}
