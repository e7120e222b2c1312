/*
 * Shows a pull-to-refresh list whose data TrainingHistoryList loads and DailyPracticeParser
 * parses. init creates the loading dialog, styles the refresh spinner, and gives the list a
 * vertical layout and an item decoration. It then hands both views to the controller and asks it
 * for the first data straight away.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.ui.dialog.LoadingDialog;
import app.data.model.DataSourceHolder;
import app.course.parse.DailyPracticeParser;
import app.favorite.pages.TrainingHistoryList;

import com.example.ins.base.activities.BaseActivity;
import androidx.core.content.ContextCompat;

public class TrainingHistoryActivity extends BaseActivity {

    public TrainingHistoryList historyController;
    public SwipeRefreshLayout mTrainingHistoryRefresh;
    public RecyclerView mRvTrainingHistory;

    @Override
    public int getLayoutResId() {
        return 2131492988;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        // 下拉刷新
        mTrainingHistoryRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mTrainingHistoryRefresh.setProgressViewOffset(true, 0, 100);
        // 训练历史列表
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvTrainingHistory.setLayoutManager(manager);
        // Adds a DataSourceHolder as item decoration, built from a color resource and the number
        // 40.
        mRvTrainingHistory.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099787), 40));
        // The layout manager and decoration must be set before this, because the controller gets
        // the list and requests data on the next line.
        historyController = new TrainingHistoryList(this, mTrainingHistoryRefresh, mRvTrainingHistory, new DailyPracticeParser(), loadingDialog);
        historyController.requestTrainingHistory();
    }
}
