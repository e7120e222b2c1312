/*
 * Connects LevelTestReportActivity to its layout: the result and explanation texts, the six level
 * images and the seek bar are assigned into its fields, and two buttons are wired to their own
 * listener classes. The ring and current-level text are looked up but not stored, so the layout
 * must still contain them or binding fails. unbind clears the assigned fields and both listeners
 * and may run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LevelTestClickOne;
import app.ui.listener.LevelTestClickTwo;

import com.example.ins.R;
import com.example.ins.view.PercentageRing;

public class LevelTestReportActivity_ViewBinding implements Unbinder {
    public LevelTestReportActivity target;

    public View nextView;
    public View homeView;

    public LevelTestReportActivity_ViewBinding(final LevelTestReportActivity target, View source) {
        this.target = target;

        View view;
        target.mTvLevelResult = Utils.findRequiredViewAsType(source, R.id.tv_level_result, "field 'mTvLevelResult'", AppCompatTextView.class);
        // Looked up only as a check: a missing view or a view of the wrong type fails the whole
        // binding, yet nothing keeps the result.
        PercentageRing ring = Utils.findRequiredViewAsType(source, R.id.level_ring, "field 'ring'", PercentageRing.class);
        // Same as the ring: required in the layout but not stored in the activity.
        AppCompatTextView currentText = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", AppCompatTextView.class);
        target.mTvTextExplain = Utils.findRequiredViewAsType(source, R.id.tv_text_explain, "field 'mTvTextExplain'", AppCompatTextView.class);
        target.mImageL1 = Utils.findRequiredViewAsType(source, R.id.image_l1, "field 'mImageL1'", ImageView.class);
        target.mImageL2 = Utils.findRequiredViewAsType(source, R.id.image_l2, "field 'mImageL2'", ImageView.class);
        target.mImageL3 = Utils.findRequiredViewAsType(source, R.id.image_l3, "field 'mImageL3'", ImageView.class);
        target.mImageL4 = Utils.findRequiredViewAsType(source, R.id.image_l4, "field 'mImageL4'", ImageView.class);
        target.mImageL5 = Utils.findRequiredViewAsType(source, R.id.image_l5, "field 'mImageL5'", ImageView.class);
        target.mImageL6 = Utils.findRequiredViewAsType(source, R.id.image_l6, "field 'mImageL6'", ImageView.class);
        target.mSeekbarLadder = Utils.findRequiredViewAsType(source, R.id.seekbar_ladder, "field 'mSeekbarLadder'", AppCompatSeekBar.class);
        // nextView and homeView are kept so unbind can detach their listeners later.
        view = Utils.findRequiredView(source, R.id.go_to_next, "method 'click'");
        nextView = view;
        // Each button has its own listener class, and each gets this binding and the target.
        view.setOnClickListener(new LevelTestClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.home, "method 'click'");
        homeView = view;
        view.setOnClickListener(new LevelTestClickTwo(this, target));
    }

    @Override
    public void unbind() {
        LevelTestReportActivity target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevelResult = null;
        target.mTvTextExplain = null;
        target.mImageL1 = null;
        target.mImageL2 = null;
        target.mImageL3 = null;
        target.mImageL4 = null;
        target.mImageL5 = null;
        target.mImageL6 = null;
        target.mSeekbarLadder = null;

        // Both listeners are removed so the buttons no longer point at the listeners or the
        // activity.
        nextView.setOnClickListener(null);
        nextView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
