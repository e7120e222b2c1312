/*
 * Shows a paged list of course packages with pull-to-refresh and load-more. loadData requests the
 * page at pageIndex through loadPackageList, which shows the loading dialog. onRefresh goes back
 * to page 1 and runs LiveEventRefreshTask two seconds later. onLoadMoreRequested moves pageIndex
 * forward and runs LiveEventTimerTask one second later. Those tasks and the response callbacks
 * reach totalCount, adapter, pageIndex and the dialog through the static accessors, and start
 * requests through the two static methods at the end.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.CardAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.learn.LiveEventRefreshCallback;
import app.ui.learn.LiveEventRefreshTask;
import app.ui.learn.LiveEventResponseCallback;
import app.ui.learn.LiveEventTimerTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class LiveEventFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public SwipeRefreshLayout mRefreshCombinationCourse;
    public RecyclerView mRvCombinationCourse;
    /**
     * Total number of packages, written from outside through setTotalCount.
     */
    public int totalCount;
    public int pageSize = 20;  //每页加载数量
    public int pageIndex = 1;  //当前加载的页码
    /**
     * Created outside this class and stored through setAdapter; null until that call.
     */
    public CardAdapter adapter;

    @Override
    public Object getLayout() {
        return 2131493066;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //自定义LoadingDialog
        dialog = new LoadingDialog(getActivity(), "", R.style.loadingDialogTheme);
        //加载subBar
        mRefreshCombinationCourse.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The refresh spinner scales as it appears and travels from 0 to 100 pixels down.
        mRefreshCombinationCourse.setProgressViewOffset(true, 0, 100);
        //为RecyclerView加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvCombinationCourse.setLayoutManager(layoutManager);
        mRvCombinationCourse.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(getActivity(), R.color.spaceLateralColor), 40));
        //下拉重载Listener
        mRefreshCombinationCourse.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        loadPackageList();
    }
    //下拉刷新Listener
    @Override
    public void onRefresh() {
        // Page index and size return to 1 and 20 before the delayed task runs, so the request it
        // starts asks for the first page.
        mRefreshCombinationCourse.setRefreshing(true);
        pageIndex = 1;
        pageSize = 20;
        AppUtils.getHandler().postDelayed(new LiveEventRefreshTask(this),2000);
    }
    //上拉加载Listener
    @Override
    public void onLoadMoreRequested() {
        // The index rises before the delayed task runs. After the first page, for example, it goes
        // from 1 to 2, so the next request asks for page 2.
        pageIndex++;
        AppUtils.getHandler().postDelayed(new LiveEventTimerTask(this),1000);
    }
    //发送请求获取Packages
    public final void loadPackageList() {
        // With no network it only shows a toast and returns: no dialog and no request.
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.netword_not_workable), Toast.LENGTH_LONG).show();
            return;
        }
        // The body carries current, size and an empty keyword. For the second page that is current
        // 2 and size 20, posted as UTF-8 JSON.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",pageIndex);
        jsonObject.put("size",pageSize);
        jsonObject.put("keyword","");
        dialog.show();
        // The params map stays empty; all request data is in the body.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        // LiveEventResponseCallback handles the reply and can reach the dialog shown above through
        // getLoader.
        LiveEventResponseCallback successCallback = new LiveEventResponseCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/course/package/list", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }
    //下拉刷新使用的请求方法
    public final void refresh(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",pageIndex);
        jsonObject.put("size",pageSize);
        jsonObject.put("keyword","");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        LiveEventRefreshCallback successCallback = new LiveEventRefreshCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/course/package/list", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }

    /**
     * These static accessors let the callbacks and tasks in app.ui.learn reach the list state.
     */
    public static LoadingDialog getLoader(LiveEventFragment fragment) {
        return fragment.dialog;
    }

    public static void setTotalCount(LiveEventFragment fragment, int total) {
        fragment.totalCount = total;
    }

    public static int getTotalCount(LiveEventFragment fragment) {
        return fragment.totalCount;
    }

    public static void setAdapter(LiveEventFragment fragment, CardAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static CardAdapter getAdapter(LiveEventFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageIndex(LiveEventFragment fragment) {
        return fragment.pageIndex;
    }

    public static int getPageSize(LiveEventFragment fragment) {
        return fragment.pageSize;
    }

    /** Pull to refresh: the first page again, in a new list. */
    public static void refreshPackages(LiveEventFragment fragment) {
        fragment.loadPackageList();
    }

    /** Load more: the next page, added to the list. */
    public static void refreshPackagesQuick(LiveEventFragment fragment) {
        fragment.refresh();
    }
}
