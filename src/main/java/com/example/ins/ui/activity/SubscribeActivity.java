package com.example.ins.ui.activity;

import common.util.AppUtils;
import widget.compat.statusbar.StatusBarUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CourseAdapter;
import app.ui.listener.SubscribeCourseCallback;
import app.ui.listener.SubscribePriceCallback;
import app.ui.listener.SubscribeScrollListener;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;

import common.util.AlertUtil;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import java.util.WeakHashMap;

public class SubscribeActivity extends BaseActivity {
    /**
     * Holds "Year", "Quarter" or "Month"; click compares against these exact strings, while
     * updatePlanSelection uses "year", "season" and "month".
     */
    public String selectedPlan = "Year";
    public CourseAdapter product;
    /**
     * These sku and price fields stay null until assigned, for example through the static setters
     * below; a null value is passed on as-is in the buy intent and shows as "null" in the price
     * text.
     */
    public String quarterSku;
    public String monthSku;
    public String yearSku;
    public String yearPrice;
    public String monthPrice;
    public String quarterPrice;

    public AppCompatTextView mTextMonthly;
    public AppCompatTextView mAsYearPrice;
    public AppCompatTextView mTextSeason;
    public AppCompatTextView mTextYear;
    public AppCompatTextView mAsSeasonPrice;
    public AppCompatTextView mAsSeasonMonthPrice;
    public AppCompatTextView mAsYearMonthPrice;
    public AppCompatTextView mAsMonthlyPrice;
    public AppCompatTextView mBuyPrice;
    public RecyclerView mRvServiceCourse;
    public RelativeLayout mRlBottom;
    public NestedScrollView mScrollView;

    public static CourseAdapter getProduct(SubscribeActivity activity) {
        return activity.product;
    }

    public static CourseAdapter setProduct(SubscribeActivity activity, CourseAdapter product) {
        activity.product = product;
        return product;
    }

    public static String setMonthSku(SubscribeActivity activity, String monthSku) {
        activity.monthSku = monthSku;
        return monthSku;
    }

    public static String setMonthPrice(SubscribeActivity activity, String monthPrice) {
        activity.monthPrice = monthPrice;
        return monthPrice;
    }

    public static String setQuarterSku(SubscribeActivity activity, String quarterSku) {
        activity.quarterSku = quarterSku;
        return quarterSku;
    }

    public static String setQuarterPrice(SubscribeActivity activity, String quarterPrice) {
        activity.quarterPrice = quarterPrice;
        return quarterPrice;
    }

    public static String setYearSku(SubscribeActivity activity, String yearSku) {
        activity.yearSku = yearSku;
        return yearSku;
    }

    public static String setYearPrice(SubscribeActivity activity, String yearPrice) {
        activity.yearPrice = yearPrice;
        return yearPrice;
    }

    public static String getYearPrice(SubscribeActivity activity) {
        return activity.yearPrice;
    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, SubscribeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscribe_v2;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        StatusBarUtils.setLightStatusBar(this, true);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(SubscribeActivity.this,
                RecyclerView.VERTICAL, false);
        mRvServiceCourse.setLayoutManager(recyclerViewLayoutManager);
        mRvServiceCourse.addItemDecoration(new DataSourceHolder(40));
        // Turning off nested scrolling lets the list scroll as part of the enclosing
        // NestedScrollView instead of on its own.
        mRvServiceCourse.setNestedScrollingEnabled(false);
        mScrollView.setOnScrollChangeListener(new SubscribeScrollListener(this));
    }

    @Override
    public void initViews() {
        // Each request checks the network separately, so with no network the user sees the same
        // toast twice.
        if (!AppUtils.isNetworkAvailable(SubscribeActivity.this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
        } else {
            WeakHashMap<String, Object> params1 = new WeakHashMap<>();
            // The course list response goes to SubscribeCourseCallback.
            new ApiRequest("/api/1/course/list/subscribe",
                    params1,
                    null,
                    null,
                    null,
                    new SubscribeCourseCallback(this),
                    null,
                    null,
                    null,
                    null,
                    null)
                    .get();
        }

        if (!AppUtils.isNetworkAvailable(SubscribeActivity.this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
        } else {
            WeakHashMap<String, Object> params2 = new WeakHashMap<>();
            // The product and price response goes to SubscribePriceCallback.
            new ApiRequest("/api/1/inappproduct",
                    params2,
                    null,
                    null,
                    null,
                    new SubscribePriceCallback(this),
                    null,
                    null,
                    null,
                    null,
                    null)
                    .get();
        }
    }

    public void click(View view) {

        Intent intent;
        switch (view.getId()) {
            // Both buy buttons take the same path; if selectedPlan matches none of the three
            // strings, no sku or price extras are added.
            case R.id.btn_buy:
            case R.id.bottom_btn_buy:
                intent = new Intent(SubscribeActivity.this, SelectPayChannelActivity.class);
                if (this.selectedPlan.equals("Year")) {
                    intent.putExtra("sku", yearSku);
                    intent.putExtra("price", yearPrice);
                } else if (this.selectedPlan.equals("Quarter")) {
                    intent.putExtra("sku", quarterSku);
                    intent.putExtra("price", quarterPrice);
                } else if (this.selectedPlan.equals("Month")) {
                    intent.putExtra("sku", monthSku);
                    intent.putExtra("price", monthPrice);
                }
                // Every purchase intent gets router "member" and an empty tid, whatever plan is
                // chosen.
                intent.putExtra("router", "member");
                intent.putExtra("tid", "");
                startActivity(intent);
                break;
            case 2131296980:
                // Highlighting, stored plan and price text change together; for example, a
                // yearPrice of "98" shows the prefix string, then "98/", then the year string.
                this.updatePlanSelection("year");

                this.selectedPlan = "Year";
                this.mBuyPrice.setText(getResources().getString(2131755110) + yearPrice + "/" + getResources().getString(R.string.year));
                break;
            case 2131296949:
                this.updatePlanSelection("month");

                this.selectedPlan = "Month";
                this.mBuyPrice.setText(getResources().getString(2131755110) + monthPrice + "/" + getResources().getString(R.string.month));
                break;
            case 2131296962:
                this.updatePlanSelection("season");
                // The season button maps to "Quarter", the value the buy branch above expects.
                this.selectedPlan = "Quarter";
                this.mBuyPrice.setText(getResources().getString(2131755110) + quarterPrice + "/" + getResources().getString(R.string.season));

                break;
            default:
                break;
        }
    }

    /**
     * The chosen plan's label and price views get one pair of drawables and the other two plans
     * get the other pair; a plan string other than "year", "season" or "month" changes nothing.
     */
    public final void updatePlanSelection(String plan) {
        if (plan.equals("year")) {
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230871, this.mTextYear);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230830, mAsYearPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, mTextMonthly);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsMonthlyPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, mTextSeason);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsSeasonPrice);

        } else if (plan.equals("season")) {

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, this.mTextYear);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsYearPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, mTextMonthly);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsMonthlyPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230871, mTextSeason);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230830, mAsSeasonPrice);

        } else if (plan.equals("month")) {

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, this.mTextYear);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsYearPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230871, mTextMonthly);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230830, mAsMonthlyPrice);

            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230870, mTextSeason);
            AlertUtil.setDrawableRes(SubscribeActivity.this, 2131230828, mAsSeasonPrice);
        }
    }

}
