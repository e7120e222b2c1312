/*
 * Sets up a screen with a pull-to-refresh vertical list: init styles the refresh spinner, gives
 * the list a vertical layout manager and an item decoration, and registers the activity as its own
 * refresh listener.
 */
package com.example.ins.teacher.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;

import com.example.ins.base.activities.BaseActivity;

/**
 * The two view fields are public because FinishClassActivity_ViewBinding assigns them from outside
 * the class.
 */
public class FinishClassActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout mRefreshFinishClass;
    public RecyclerView mRvFinishClass;

    public void click() {
    }

    @Override
    public int getLayoutResId() {
        return 2131492901;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRefreshFinishClass.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // With the scale flag true, the spinner grows in as it travels from 0 to 100 pixels below
        // the top.
        mRefreshFinishClass.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager verticalManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvFinishClass.setLayoutManager(verticalManager);
        // ContextCompat.getColor turns the color resource id into an ARGB int, so the decoration
        // gets a resolved color, not an id.
        mRvFinishClass.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099787), 2));

        mRefreshFinishClass.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {

    }
}
