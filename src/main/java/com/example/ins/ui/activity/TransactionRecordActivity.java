/*
 * Shows payment log records in a pull-to-refresh list. init creates the loading dialog, styles the
 * spinner and sets a vertical layout. It then builds a PaymentLogList from the views, a
 * RechargeRecordParser and the dialog, and asks it for the first logs.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;
import app.course.parse.RechargeRecordParser;
import app.favorite.pages.PaymentLogList;

import com.example.ins.base.activities.BaseActivity;

public class TransactionRecordActivity extends BaseActivity {

    public PaymentLogList recordController;
    public SwipeRefreshLayout mRefreshRecord;
    public RecyclerView mRvRecord;

    @Override
    public int getLayoutResId() {
        return 2131492989;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        // 下拉刷新
        mRefreshRecord.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner starts 120 pixels and ends 300 pixels from the top, further down than the 0
        // and 100 the training screens use.
        mRefreshRecord.setProgressViewOffset(true, 120, 300);
        // 交易记录列表布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvRecord.setLayoutManager(layoutManager);
        // 交易记录列表
        recordController = PaymentLogList.create(this, mRefreshRecord, mRvRecord, new RechargeRecordParser(), loadingDialog);
        recordController.requestPaymentLogs();
    }
}
