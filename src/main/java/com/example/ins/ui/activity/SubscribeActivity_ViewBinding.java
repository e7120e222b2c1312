/*
 * Butter Knife binder for SubscribeActivity: it fills the activity's view fields, attaches a
 * separate listener object to each of the five clickable views, and keeps those views so unbind
 * can remove the listeners and clear the fields.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.SubscribeActionClickListener;
import app.ui.listener.SubscribeClickAction;
import app.ui.listener.SubscribeClickListener;
import app.ui.listener.SubscribeMonthClickListener;
import app.ui.listener.SubscribeSecondClickAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubscribeActivity_ViewBinding implements Unbinder {
    public SubscribeActivity target;

    public View buyPriceView;
    public View seasonView;
    public View monthlyView;
    public View yearView;
    public View bottomBuyView;

    public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
        this.target = target;

        View view;
        CircleImageView mHeader;
        // 头像
        mHeader = Utils.findRequiredViewAsType(source, 2131296599, "field 'mHeader'", CircleImageView.class);

        // Each required lookup throws if the id is absent or the view has the wrong type.
        target.mRvServiceCourse = Utils.findRequiredViewAsType(source, R.id.rv_service_course, "field 'mRvServiceCourse'", RecyclerView.class);
        target.mAsMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.as_monthly_price, "field 'mAsMonthlyPrice'", AppCompatTextView.class);
        target.mAsYearPrice = Utils.findRequiredViewAsType(source, R.id.as_year_price, "field 'mAsYearPrice'", AppCompatTextView.class);
        target.mAsYearMonthPrice = Utils.findRequiredViewAsType(source, R.id.as_year_monthly_price, "field 'mAsYearMonthPrice'", AppCompatTextView.class);
        target.mAsSeasonPrice = Utils.findRequiredViewAsType(source, R.id.as_season_price, "field 'mAsSeasonPrice'", AppCompatTextView.class);
        target.mAsSeasonMonthPrice = Utils.findRequiredViewAsType(source, R.id.as_season_monthly_price, "field 'mAsSeasonMonthPrice'", AppCompatTextView.class);
        target.mTextMonthly = Utils.findRequiredViewAsType(source, 2131297191, "field 'mTextMonthly'", AppCompatTextView.class);
        target.mTextYear = Utils.findRequiredViewAsType(source, 2131297196, "field 'mTextYear'", AppCompatTextView.class);
        target.mTextSeason = Utils.findRequiredViewAsType(source, 2131297193, "field 'mTextSeason'", AppCompatTextView.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, 2131297048, "field 'mScrollView'", NestedScrollView.class);
        // btn_buy is both the mBuyPrice text view and a click target, matching the btn_buy case in
        // SubscribeActivity.click.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBuyPrice' and method 'click'");
        target.mBuyPrice = Utils.castView(view, R.id.btn_buy, "field 'mBuyPrice'", AppCompatTextView.class);
        buyPriceView = view;
        view.setOnClickListener(new SubscribeClickListener(this,target));
        // This id is the one SubscribeActivity.click handles as the month choice.
        view = Utils.findRequiredView(source, 2131296949, "method 'click'");
        monthlyView = view;
        view.setOnClickListener(new SubscribeMonthClickListener(this,target));
        // This id is the one SubscribeActivity.click handles as the year choice.
        view = Utils.findRequiredView(source, 2131296980, "method 'click'");
        yearView = view;
        view.setOnClickListener(new SubscribeActionClickListener(this,target));
        // This id is the one SubscribeActivity.click handles as the season choice.
        view = Utils.findRequiredView(source, 2131296962, "method 'click'");
        seasonView = view;
        view.setOnClickListener(new SubscribeClickAction(this,target));
        view = Utils.findRequiredView(source, R.id.bottom_btn_buy, "method 'click'");
        bottomBuyView = view;
        view.setOnClickListener(new SubscribeSecondClickAction(this,target));
    }

    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvServiceCourse = null;
        target.mAsMonthlyPrice = null;
        target.mAsYearPrice = null;
        target.mAsYearMonthPrice = null;
        target.mAsSeasonPrice = null;
        target.mAsSeasonMonthPrice = null;
        target.mTextMonthly = null;
        target.mTextYear = null;
        target.mTextSeason = null;
        target.mRlBottom = null;
        target.mScrollView = null;
        target.mBuyPrice = null;

        // Removing each listener releases its reference to the binder and the activity.
        buyPriceView.setOnClickListener(null);
        buyPriceView = null;
        monthlyView.setOnClickListener(null);
        monthlyView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        seasonView.setOnClickListener(null);
        seasonView = null;
        bottomBuyView.setOnClickListener(null);
        bottomBuyView = null;
    }
}
