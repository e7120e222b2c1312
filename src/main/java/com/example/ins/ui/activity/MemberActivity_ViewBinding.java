/*
 * Binds MemberActivity to its layout using ButterKnife utilities. The constructor looks up each
 * view under source by id and stores it in the activity's public fields. It also attaches click
 * listeners that call the activity's click or determine. The three views that carry listeners are
 * kept here so unbind can detach them. unbind may run only once; afterwards both the activity's
 * fields and these references are null.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ins.R;

public class MemberActivity_ViewBinding implements Unbinder {
  public MemberActivity target;

  public View annualFeeView;

  public View monthlyFeeView;

  public View determineView;

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout change
    // fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_annual_fee, "field 'mRlAnnualFee' and method 'click'");
    target.mRlAnnualFee = Utils.castView(view, R.id.rl_annual_fee, "field 'mRlAnnualFee'", RelativeLayout.class);
    annualFeeView = view;
    // The anonymous listener captures target, which is why unbind removes it. The debouncing base
    // class drops further clicks until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee, "field 'mTvAnnualFee'", AppCompatTextView.class);
    target.mTvAnnualFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_amount, "field 'mTvAnnualFeeAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_monthly_fee, "field 'mRlMonthlyFee' and method 'click'");
    target.mRlMonthlyFee = Utils.castView(view, R.id.rl_monthly_fee, "field 'mRlMonthlyFee'", RelativeLayout.class);
    monthlyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvMonthlyFee = Utils.findRequiredViewAsType(source, R.id.tv_month_fee, "field 'mTvMonthlyFee'", AppCompatTextView.class);
    target.mTvMonthlyFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_fee_amount, "field 'mTvMonthlyFeeAmount'", AppCompatTextView.class);
    // These three lookups keep no result. They only make binding fail if the layout lacks these
    // views or they are not AppCompatTextView.
    Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'mTvAllAmount'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_remaining_amount, "field 'mTvRemainingAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'determine'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.determine();
      }
    });
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Checked before anything is cleared, so a second call throws rather than failing partway on
    // already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlAnnualFee = null;
    target.mTvAnnualFee = null;
    target.mTvAnnualFeeAmount = null;
    target.mRlMonthlyFee = null;
    target.mTvMonthlyFee = null;
    target.mTvMonthlyFeeAmount = null;

    annualFeeView.setOnClickListener(null);
    annualFeeView = null;
    monthlyFeeView.setOnClickListener(null);
    monthlyFeeView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
