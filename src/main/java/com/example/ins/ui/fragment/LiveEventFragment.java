package com.example.ins.ui.fragment;

import a.w.M;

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

import c.e.a.a.a.f_2;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import i.D;
import i.N;

import java.util.WeakHashMap;

/**
 * Paged list of course packages with pull-to-refresh and load-more. Each request posts {"current",
 * "size", "keyword"} as a JSON body to /api/1/course/package/list.
 */
public class LiveEventFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, f_2.c_2 {

    public SwipeRefreshLayout mRefreshCombinationCourse;
    public RecyclerView mRvCombinationCourse;
    public int totalCount;
    public int pageSize = 20;  //每页加载数量
    /**
     * Pages are numbered from 1.
     */
    public int pageIndex = 1;  //当前加载的页码
    public CardAdapter adapter;

    @Override
    public Object getLayout() {
        return 2131493066;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //自定义LoadingDialog
        dialog = new LoadingDialog(f(), "", R.style.loadingDialogTheme);
        //加载subBar
        mRefreshCombinationCourse.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRefreshCombinationCourse.setProgressViewOffset(true, 0, 100);
        //为RecyclerView加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(f());
        mRvCombinationCourse.setLayoutManager(layoutManager);
        mRvCombinationCourse.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(f(), R.color.spaceLateralColor), 40));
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
        mRefreshCombinationCourse.setRefreshing(true);
        pageIndex = 1;
        pageSize = 20;
        M.d().postDelayed(new LiveEventRefreshTask(this),2000);
    }
    //上拉加载Listener
    @Override
    public void a() {
        pageIndex++;
        M.d().postDelayed(new LiveEventTimerTask(this),1000);
    }
    //发送请求获取Packages
    public final void loadPackageList() {
        // With no network this shows a toast and sends nothing.
        if(!M.h(f())){
            Toast.makeText(f(), f().getResources().getString(R.string.netword_not_workable), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",pageIndex);
        jsonObject.put("size",pageSize);
        jsonObject.put("keyword","");
        // The loading dialog is shown only for this request; refresh() relies on the swipe
        // indicator instead.
        dialog.show();
        // The query map stays empty; all paging data travels in the JSON body.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        N body = N.create(D.a("application/json;charset=UTF-8"), params1);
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
        N body = N.create(D.a("application/json;charset=UTF-8"), params1);
        LiveEventRefreshCallback successCallback = new LiveEventRefreshCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/course/package/list", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }

}
