/*
 * Shows the wallet: the balance, the transaction list and a recharge button. init creates the
 * loading dialog, sets up the pull-to-refresh layout and a vertical RecyclerView, then hands them
 * to PaymentLogList.create and requests the first logs. initViews fetches the balance from
 * /api/1/user/usercharge through a WalletBalanceCallback. recharge, wired to bt_recharge by the
 * view binding, opens SelectPayChannelActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.parse.RechargeRecordParser;
import app.data.model.DataSourceHolder;
import app.favorite.pages.PaymentLogList;
import app.net.ApiRequest;
import app.ui.dialog.LoadingDialog;
import app.ui.listener.WalletBalanceCallback;

import common.util.AlertUtil;
import common.util.AppUtils;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import java.util.WeakHashMap;

/**
 * @description 我的钱包
 */
public class WalletActivity extends BaseActivity {

    public SwipeRefreshLayout mRefreshLayout;
    public AppCompatTextView mTvBalance;
    public RecyclerView mRvTransactionDetail;

    public PaymentLogList paymentLogList;

    public void recharge(){
        Intent intent=new Intent(this, SelectPayChannelActivity.class);
        startActivity(intent);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The loading dialog is stored in loadingDialog before PaymentLogList.create, which receives
        // it.
        loadingDialog = new LoadingDialog(this, "", R.style.dialog_loading_no_layout);


            // The refresh spinner cycles through these three colours.
            mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            // The spinner scales in, hidden at 120 px and shown at 300 px from the top.
            mRefreshLayout.setProgressViewOffset(true, 120, 300);


            //设置RecyclerView的布局格式为LinearLayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRvTransactionDetail.setLayoutManager(mLayoutManager);

            // A decoration created with the value 20 and added to the transaction list.
            DataSourceHolder holder = new DataSourceHolder(20);
            mRvTransactionDetail.addItemDecoration(holder);

            paymentLogList = PaymentLogList.create(this, mRefreshLayout, mRvTransactionDetail, new RechargeRecordParser(), loadingDialog);

            // Logs are requested in init regardless of network state; only the balance request in
            // initViews checks the network first.
            paymentLogList.requestPaymentLogs();

    }

    @Override
    public void initViews() {
        // Without a network, only a toast is shown and the balance is not requested.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_error, this, 1);
        } else {
            WeakHashMap<String, String> parameters = new WeakHashMap<>();
            final WalletBalanceCallback walletBalanceCallback = new WalletBalanceCallback(this);
            ApiRequest request = new ApiRequest("/api/1/user/usercharge", parameters, null, null, null, walletBalanceCallback, null, null, null, null, null);
            request.get();
        }
    }

}
