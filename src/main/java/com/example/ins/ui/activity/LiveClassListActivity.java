/*
 * Shows the public live classes as a paged list with pull-to-refresh and load-more. Both requests
 * POST current, size and keyword to the public live list API: requestLiveList checks the network
 * first and hands the reply to LiveClassListLoadListener, while requestLiveListPaged builds its
 * parameters through AlertUtil.buildParams and hands the reply to LiveClassListRefreshListener. A
 * refresh resets to page 1 and size 20 and runs LiveClassListRefreshRunnable after 2 seconds;
 * load-more moves currentPage forward first and runs LiveClassListPagingRunnable after 1 second.
 * The static accessors let those listener and runnable classes read and set the paging state and
 * the adapter.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.util.AlertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.ApiRequest;
import app.ui.listener.LiveClassListLoadListener;
import app.ui.listener.LiveClassListPagingRunnable;
import app.ui.listener.LiveClassListRefreshListener;
import app.ui.listener.LiveClassListRefreshRunnable;
import app.ui.adapter.CourseItemAdapter;
import app.ui.dialog.LoadingDialog;
import app.data.model.DataSourceHolder;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class LiveClassListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
	public SwipeRefreshLayout mRefreshLiveClass;
	public RecyclerView mRvLiveClass;
	/**
	 * Page size sent as "size"; onRefresh sets it back to 20.
	 */
	public int pageSize = 20;
	/**
	 * Page numbers start at 1 and are sent as "current".
	 */
	public int currentPage = 1;
	/**
	 * Only written through setTotalPages.
	 */
	public int totalPages;
	/**
	 * Null until setListAdapter is called.
	 */
	public CourseItemAdapter listAdapter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_live_class_list;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		loadingDialog = new LoadingDialog(this, "", R.style.progress_dialog);
		// 设置进度条颜色
		mRefreshLiveClass.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		// 设置下拉刷新进度圈的位置
		mRefreshLiveClass.setProgressViewOffset(true, 0, 100);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRvLiveClass.setLayoutManager(layoutManager);
		int color = ContextCompat.getColor(this, R.color.colorLine);
		// List divider built from the line colour and the value 40.
		mRvLiveClass.addItemDecoration(new DataSourceHolder(color, 40));
		mRefreshLiveClass.setOnRefreshListener(this);
	}

	@Override
	public void initViews() {
		// The first page is requested once the views are ready.
		requestLiveList();
	}

	public final void requestLiveList() {
		if (!AppUtils.isNetworkAvailable(this)) {
			AlertUtil.showToast(this, R.string.network_disable, this, 1);
		} else {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("current", currentPage);
			jsonObject.put("size", pageSize);
			jsonObject.put("keyword", "");
			// Headers are built from the loading dialog held in loadingDialog.
			WeakHashMap headers = AlertUtil.createParams(loadingDialog);
			String json = jsonObject.toString();
			RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
			// Replies to this first-page request go to LiveClassListLoadListener, not to the
			// refresh listener.
			LiveClassListLoadListener loadListener = new LiveClassListLoadListener(this);
			new ApiRequest("/api/1/live/list/public", headers, null, null, null, loadListener,
					null, null, body, null, null).post();
		}

	}

	@Override
	public void onRefresh() {
		// 刷新
		mRefreshLiveClass.setRefreshing(true);
		// A refresh always starts again at page 1 with size 20, whatever earlier load-more calls
		// did to currentPage.
		currentPage = 1;
		pageSize = 20;
		// 2秒后执行刷新任务
		AppUtils.getHandler().postDelayed(new LiveClassListRefreshRunnable(this), 2000);

	}

	/**
	 * Unlike requestLiveList, this request does not check the network first.
	 */
	public final void requestLiveListPaged() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("current", currentPage);
		// buildParams receives pageSize, the body object, the keys "size" and "keyword" and an
		// empty value, and returns the headers.
		WeakHashMap headers = AlertUtil.buildParams(pageSize, jsonObject, "size", "keyword", "");
		String json = jsonObject.toString();
		RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
		LiveClassListRefreshListener refreshListener = new LiveClassListRefreshListener(this);
		new ApiRequest("/api/1/live/list/public", headers, null, null, null, refreshListener,
				null, null, body, null, null).post();
	}

	@Override
	public void onLoadMoreRequested() {
		// The page number goes up before the delayed task runs; for example, on page 1 it becomes
		// 2 and the request is made 1 second later.
		currentPage += 1;
		// 加载更多，1秒后执行
		AppUtils.getHandler().postDelayed(new LiveClassListPagingRunnable(this), 1000);
	}

	public static int getTotalPages(LiveClassListActivity activity) {
		return activity.totalPages;
	}

	public static LoadingDialog getLoadingDialog(LiveClassListActivity activity) {
		return activity.loadingDialog;
	}

	public static CourseItemAdapter getListAdapter(LiveClassListActivity activity) {
		return activity.listAdapter;
	}

	/**
	 * Returns the value it just stored, so a caller can set it and use it in one expression.
	 */
	public static int setTotalPages(LiveClassListActivity activity, int pages) {
		activity.totalPages = pages;
		return pages;
	}

	public static void requestLiveListFor(LiveClassListActivity activity) {
		activity.requestLiveList();
	}

	public static int getCurrentPage(LiveClassListActivity activity) {
		return activity.currentPage;
	}

	public static CourseItemAdapter setListAdapter(LiveClassListActivity activity,
			CourseItemAdapter listAdapter) {
		activity.listAdapter = listAdapter;
		return listAdapter;
	}

	public static int getPageSize(LiveClassListActivity activity) {
		return activity.pageSize;
	}

	public static void requestLiveListPagedFor(LiveClassListActivity activity) {
		activity.requestLiveListPaged();
	}

}
