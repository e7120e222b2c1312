/*
 * Binds PayServiceActivity's views and its two click targets. Nine views go straight into fields.
 * buy_exclusive_service is first found as a plain View, then cast into mBuyExclusiveService and
 * given a PayServiceButtonListener. to_teacher_list gets only a PayServiceViewClickListener. Both
 * listeners are built from this binder and the activity, and both clickable views are kept in
 * fields so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import app.ui.listener.PayServiceButtonListener;
import app.ui.listener.PayServiceViewClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayServiceActivity_ViewBinding implements Unbinder {

    public PayServiceActivity target;
    /**
     * Held only so unbind can remove the listener on this view; the same goes for
     * toTeacherListView.
     */
    public View buyExclusiveServiceView;
    public View toTeacherListView;

    public PayServiceActivity_ViewBinding(final PayServiceActivity target, View view) {
        this.target = target;

        target.mHeader = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mHeader'", CircleImageView.class);
        target.mTeacherName = Utils.findRequiredViewAsType(view, R.id.tv_teacher_name, "field 'mTeacherName'", AppCompatTextView.class);
        target.mTeacherCircleHeader = Utils.findRequiredViewAsType(view, R.id.teacher_circle_header, "field 'mTeacherCircleHeader'", CircleImageView.class);
        target.mTeacherIntro = Utils.findRequiredViewAsType(view, R.id.teacher_intro, "field 'mTeacherIntro'", AppCompatTextView.class);
        target.mCourseImage = Utils.findRequiredViewAsType(view, R.id.course_image, "field 'mCourseImage'", AppCompatImageView.class);
        target.mCourseTitle = Utils.findRequiredViewAsType(view, R.id.course_title, "field 'mCourseTitle'", AppCompatTextView.class);
        // The view with id classNum fills the mTotalCourse field, and the view with id price fills
        // mTvPrice.
        target.mTotalCourse = Utils.findRequiredViewAsType(view, R.id.classNum, "field 'mTotalCourse'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.price, "field 'mTvPrice'", AppCompatTextView.class);
        target.mCourseRule = Utils.findRequiredViewAsType(view, R.id.course_rule, "field 'mCourseRule'", AppCompatTextView.class);
        // The view is fetched untyped first so that one lookup serves both as the field value and
        // as the click source; the description names both uses for the error message.
        View clickView = Utils.findRequiredView(view, R.id.buy_exclusive_service, "field 'mBuyExclusiveService' and method 'click'");
        target.mBuyExclusiveService = Utils
                .castView(clickView, R.id.buy_exclusive_service, "field 'mBuyExclusiveService'", AppCompatTextView.class);
        buyExclusiveServiceView = clickView;
        clickView.setOnClickListener(new PayServiceButtonListener(this, target));
        // clickView is reused for the second clickable view; this one is required but is not
        // stored in any activity field.
        clickView = Utils.findRequiredView(view, R.id.to_teacher_list, "method 'click'");
        toTeacherListView = clickView;
        clickView.setOnClickListener(new PayServiceViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        PayServiceActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeader = null;
        target.mTeacherName = null;
        target.mTeacherCircleHeader = null;
        target.mTeacherIntro = null;
        target.mCourseImage = null;
        target.mCourseTitle = null;
        target.mTotalCourse = null;
        target.mTvPrice = null;
        target.mCourseRule = null;
        target.mBuyExclusiveService = null;

        // Removing the listeners drops the views' references to them, since both listeners were
        // built with the activity.
        buyExclusiveServiceView.setOnClickListener(null);
        buyExclusiveServiceView = null;
        toTeacherListView.setOnClickListener(null);
        toTeacherListView = null;
    }
}
