/*
 * Shows one user's follow list or fans list in a pull-to-refresh RecyclerView, chosen by the
 * "type" fragment argument. initView reads that argument and the userId and userType intent
 * extras, and sets up the refresh spinner and the list. loadData then posts a paged JSON request
 * to either the follow or the fans endpoint. currentPage and pageSize are shared state: refresh
 * resets them and load-more advances the page before a delayed task is posted, and each request
 * body takes their values at send time. Each request passes the fragment to a callback object, so
 * results can reach its public fields.
 */
package com.example.ins.ui.fragment;


import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.FollowAdapter;
import app.ui.adapter.FansAdapter;
import app.ui.dialog.LoadingDialog;
import app.data.model.DataSourceHolder;
import app.ui.learn.FansListResponseCallback;
import app.ui.learn.FansResponseCallback;
import app.ui.learn.FansListCallback;
import app.ui.learn.FansRefreshTask;
import app.ui.learn.FansPagingTask;
import app.ui.learn.FansRefreshCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import com.example.ins.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.WeakHashMap;
import common.util.AppUtils;

public class FansFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public SwipeRefreshLayout mRefreshFans;
    public RecyclerView mRvFans;
    /**
     * Selects the endpoint in loadData: "0" loads the follow list, "1" the fans list, and any
     * other value sends nothing. initView overwrites it from the arguments.
     */
    public String listType = "0";

    public int pageSize = 10;
    /**
     * One-based page number, sent as "current"; for example, starting from 1, two load-more calls
     * make it 3, and a refresh sets it back to 1.
     */
    public int currentPage = 1;

    /**
     * Neither adapter is assigned in this class; they are public so code holding the fragment can
     * set and read them.
     */
    public FollowAdapter followAdapter;
    public FansAdapter fansAdapter;

    @Override
    public void loadData() {
        if(listType.equals("0")){
            loadFollowers();
        }else if (listType.equals("1")){
            loadFans();
        }

    }

    /**
     * Not assigned in this class; it is public for the same reason as the adapters.
     */
    public int totalCount;

    public String userId = "";
    public String userType = "";
    /**
     * Fetches a page of the fans list for userType and userId. When offline it shows a toast and
     * returns before the loading dialog is shown, so no dialog is opened; otherwise it shows the
     * dialog and posts the request with FansResponseCallback.
     */
    public final void loadFans() {

        if (!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),getResources().getString(R.string.toast_network_err_please),Toast.LENGTH_LONG).show();
            return;
        }

        // With default paging the body carries current=1, size=10, searchCount=true and an empty
        // keyword.
        JSONObject map = new JSONObject();

        map.put("current", currentPage);

        map.put("size", pageSize);

        map.put("searchCount",true);

        map.put("keyword", "");

        dialog.show();

        Map<String, String> header = new WeakHashMap<>();

        // userType and userId are set from the activity intent in initView, so initView must run
        // before this request is built.
        String url = "/api/1/user/fans/list/"+userType+"/"+userId;

        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        FansResponseCallback fansResponseCallback = new FansResponseCallback(this);

        ApiRequest request = new ApiRequest(url, header, null, null, null, fansResponseCallback, null, null, requestBody, null, null);

        request.post();
    }

    /**
     * Follows the same steps as loadFans, but against the follow list endpoint and with
     * FansListResponseCallback; listType "0" triggers this method.
     */
    public final void loadFollowers() {

        if (!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),getResources().getString(R.string.toast_network_err_please),Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject map = new JSONObject();

        map.put("current", currentPage);

        map.put("size", pageSize);

        map.put("searchCount",true);

        map.put("keyword", "");

        dialog.show();

        Map<String, String> header = new WeakHashMap<>();

        String url = "/api/1/user/follow/list/"+userType+"/"+userId;

        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        FansListResponseCallback fansListResponseCallback = new FansListResponseCallback(this);

        ApiRequest request = new ApiRequest(url, header, null, null, null, fansListResponseCallback, null, null, requestBody, null, null);

        request.post();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        dialog = new LoadingDialog(getActivity(), "", R.style.LoadingDialog);
        // A missing "type" argument falls back to "0", the follow list; getArguments() must be
        // non-null here.
        listType = getArguments().getString("type","0");
        userId = getActivity().getIntent().getStringExtra("userId");
        userType = getActivity().getIntent().getStringExtra("userType");
        mRefreshFans.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner scales in, starting at offset 0 and resting 100 pixels from the top.
        mRefreshFans.setProgressViewOffset(
                true, 0, 100
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvFans.setLayoutManager(layoutManager);

        // Adds a row decoration built from the home_fragment_divider color and the value 2.
        mRvFans.addItemDecoration(new DataSourceHolder(
                ContextCompat.getColor(getActivity(),R.color.home_fragment_divider)
                ,2));
        mRefreshFans.setOnRefreshListener(this);
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_fans;
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on first so it shows during the wait. It then resets paging to page 1
        // of 10 and defers the reload by 2000 ms through FansRefreshTask, which receives this
        // fragment.
        mRefreshFans.setRefreshing(true);
        currentPage = 1;
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new FansRefreshTask(this),2000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page goes up by one before the delayed task runs, so a request built from these
        // fields asks for the next page.
        currentPage = ++currentPage;
        AppUtils.getHandler().postDelayed(new FansPagingTask(this),1000);
    }

    /**
     * Fans request used by refresh and paging code. Unlike loadFans it skips the network check and
     * the loading dialog, and it reports through FansListCallback.
     */
    public final void loadFansNoCache(){
        JSONObject map = new JSONObject();

        map.put("current", currentPage);

        map.put("size", pageSize);

        map.put("searchCount",true);

        map.put("keyword", "");

        Map<String, String> header = new WeakHashMap<>();

        String url = "/api/1/user/fans/list/"+userType+"/"+userId;

        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        FansListCallback callback = new FansListCallback(this);

        ApiRequest request = new ApiRequest(url, header, null, null, null, callback, null, null, requestBody, null, null);

        request.post();
    }

    /**
     * Follow-list counterpart of loadFansNoCache; it reports through FansRefreshCallback.
     */
    public final void loadFollowersNoCache(){
        JSONObject map = new JSONObject();

        map.put("current", currentPage);

        map.put("size", pageSize);

        map.put("searchCount",true);

        map.put("keyword", "");

        Map<String, String> header = new WeakHashMap<>();

        String url = "/api/1/user/follow/list/"+userType+"/"+userId;

        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        FansRefreshCallback fansRefreshCallback = new FansRefreshCallback(this);

        ApiRequest request = new ApiRequest(url, header, null, null, null, fansRefreshCallback, null, null, requestBody, null, null);

        request.post();
    }
}
