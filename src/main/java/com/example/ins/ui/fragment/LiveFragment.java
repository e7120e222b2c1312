/*
 * Shows live courses in two tabs, all courses and the user's own, sharing one refresh layout and
 * one list. category records the current tab, and each tab keeps its own page index, page size,
 * total and adapter. Click switches tabs, resets that tab to page 1 and loads it. Pull-to-refresh
 * and load-more act only on the current tab, through delayed tasks from app.ui.learn. The request
 * methods post to two endpoints and pass the replies to callbacks, which reach this fragment's
 * state through the static accessors.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.CourseItemAdapter;
import app.ui.adapter.NoticeListAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.learn.LiveClassRefreshCallback;
import app.ui.learn.LiveClassRefreshTask;
import app.ui.learn.LiveClassResponseCallback;
import app.ui.learn.LiveCourseRefreshCallback;
import app.ui.learn.LiveCourseRefreshTask;
import app.ui.learn.LiveCourseResponseCallback;
import app.ui.learn.LiveLoadMoreTask;
import app.ui.learn.LivePagingTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class LiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public AppCompatTextView mTvAllCourse;
    public AppCompatTextView mTvMyCourse;
    public AppCompatTextView mTvCourseList;
    public SwipeRefreshLayout mRefreshLive;
    public RecyclerView mRvLiveClass;
    /**
     * Either "all" or "my", changed only by Click; onRefresh and onLoadMoreRequested do nothing
     * for any other value.
     */
    public String category = "all";  //所选课程种类
    /**
     * Totals for each tab, written from outside through the static setters.
     */
    public int allTotalCount;  //全部课程总数
    public int myTotalCount;
    public int allPageSize = 20;  //全部课程每页加载数量
    public int allPageIndex = 1;  //全部课程当前加载的页码
    public int myPageIndex = 1;
    public int myPageSize = 20;
    /**
     * The all-courses tab uses CourseItemAdapter and the my-courses tab uses NoticeListAdapter;
     * both are stored from outside through the static setters.
     */
    public CourseItemAdapter allAdapter;
    public NoticeListAdapter myAdapter;

    @Override
    public Object getLayout() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //自定义LoadingDialog
        dialog = new LoadingDialog(getActivity(), "", R.style.loadingDialogTheme);
        //加载subBar
        mRefreshLive.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRefreshLive.setProgressViewOffset(true, 0, 100);
        //为RecyclerView加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvLiveClass.setLayoutManager(layoutManager);
        mRvLiveClass.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(getActivity(), R.color.spaceLateralColor), 40));
        //下拉重载Listener
        mRefreshLive.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // The first load always fetches all courses, which matches the default category.
        loadAllLive();
    }
    //下拉刷新Listener
    @Override
    public void onRefresh() {
        // Only the current tab goes back to page 1 and size 20, and the other tab keeps its page.
        // The refresh task runs two seconds later.
        mRefreshLive.setRefreshing(true);
        if(category.equals("all")){
            allPageIndex = 1;
            allPageSize = 20;
            AppUtils.getHandler().postDelayed(new LiveClassRefreshTask(this),2000);
        }else if(category.equals("my")){
            myPageIndex = 1;
            myPageSize = 20;
            AppUtils.getHandler().postDelayed(new LiveCourseRefreshTask(this),2000);
        }
    }
    //上拉加载Listener
    @Override
    public void onLoadMoreRequested() {
        // On the my tab at page 3, a pull-up moves myPageIndex to 4 and runs LiveLoadMoreTask one
        // second later, while allPageIndex keeps its value.
        if(category.equals("all")){
            allPageIndex++;
            AppUtils.getHandler().postDelayed(new LivePagingTask(this),1000);
        }else if(category.equals("my")){
            myPageIndex++;
            AppUtils.getHandler().postDelayed(new LiveLoadMoreTask(this),1000);
        }
    }
    //发送请求获取全部直播数据
    public final void loadAllLive(){
        // With no network it shows a toast and returns, with no dialog and no request.
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.netword_not_workable), Toast.LENGTH_LONG).show();
            return;
        }

        // The body carries current, size and an empty keyword from the all-courses paging, posted
        // as UTF-8 JSON, with an empty params map.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",allPageIndex);
        jsonObject.put("size",allPageSize);
        jsonObject.put("keyword","");
        dialog.show();
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        LiveClassResponseCallback successCallback = new LiveClassResponseCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/live/curriculum", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }
    //发送请求获取我的课程数据
    public final void loadMyLive(){
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.netword_not_workable), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",myPageIndex);
        jsonObject.put("size",myPageSize);
        jsonObject.put("keyword","");
        dialog.show();
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        LiveCourseResponseCallback successCallback = new LiveCourseResponseCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/live/my/broadcast", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }
    //下拉刷新全部课程
    public final void refreshAllLive(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",allPageIndex);
        jsonObject.put("size",allPageSize);
        jsonObject.put("keyword","");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        LiveClassRefreshCallback successCallback = new LiveClassRefreshCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/live/curriculum", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }
    //下拉刷新我的课程
    public final void refreshMyLive(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",myPageIndex);
        jsonObject.put("size",myPageSize);
        jsonObject.put("keyword","");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String params1 = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params1);
        LiveCourseRefreshCallback successCallback = new LiveCourseRefreshCallback(this);
        ApiRequest apiRequest = new ApiRequest("/api/1/live/my/broadcast", params, null, null, null, successCallback, null, null, body, null, null);
        apiRequest.post();
    }
    /**
     * Switches tabs by the clicked view's id. It highlights the chosen tab, shows mTvCourseList
     * only for all courses, resets that tab's paging to 1 and 20, and loads it with the dialog.
     * Other ids are ignored.
     */
    public void Click(View view){
        switch (view.getId()){
            case R.id.tv_all_course:
                mTvAllCourse.setTextColor(Color.parseColor("#FFFFFFFF"));
                // The chosen tab gets white text and one background drawable, and the other tab
                // gets grey text and a second drawable.
                mTvAllCourse.setBackgroundDrawable(getResources().getDrawable(2131230834));
                mTvMyCourse.setTextColor(Color.parseColor("#FF8D8D8D"));
                mTvMyCourse.setBackgroundDrawable(getResources().getDrawable(2131230842));
                mTvCourseList.setVisibility(View.VISIBLE);
                category = "all";
                allPageIndex = 1;
                allPageSize = 20;
                loadAllLive();
                break;
            case R.id.tv_my_course:
                mTvMyCourse.setTextColor(Color.parseColor("#FFFFFFFF"));
                mTvMyCourse.setBackgroundDrawable(getResources().getDrawable(2131230834));
                mTvAllCourse.setTextColor(Color.parseColor("#FF8D8D8D"));
                mTvAllCourse.setBackgroundDrawable(getResources().getDrawable(2131230842));
                mTvCourseList.setVisibility(View.GONE);
                category = "my";
                myPageIndex = 1;
                myPageSize = 20;
                loadMyLive();
                break;
        }
    }

    /**
     * These static accessors let the callbacks and tasks in app.ui.learn reach both lists' state.
     */
    public static LoadingDialog getLoader(LiveFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Returns the same dialog as getLoader.
     */
    public static LoadingDialog getLoaderCopy(LiveFragment fragment) {
        return fragment.dialog;
    }

    public static void setAllTotalCount(LiveFragment fragment, int total) {
        fragment.allTotalCount = total;
    }

    public static int getAllTotalCount(LiveFragment fragment) {
        return fragment.allTotalCount;
    }

    public static void setMyTotalCount(LiveFragment fragment, int total) {
        fragment.myTotalCount = total;
    }

    public static int getMyTotalCount(LiveFragment fragment) {
        return fragment.myTotalCount;
    }

    public static void setAllAdapter(LiveFragment fragment, CourseItemAdapter adapter) {
        fragment.allAdapter = adapter;
    }

    public static CourseItemAdapter getAllAdapter(LiveFragment fragment) {
        return fragment.allAdapter;
    }

    public static void setMyAdapter(LiveFragment fragment, NoticeListAdapter adapter) {
        fragment.myAdapter = adapter;
    }

    public static NoticeListAdapter getMyAdapter(LiveFragment fragment) {
        return fragment.myAdapter;
    }

    public static int getAllPageIndex(LiveFragment fragment) {
        return fragment.allPageIndex;
    }

    public static int getAllPageSize(LiveFragment fragment) {
        return fragment.allPageSize;
    }

    public static int getMyPageIndex(LiveFragment fragment) {
        return fragment.myPageIndex;
    }

    public static int getMyPageSize(LiveFragment fragment) {
        return fragment.myPageSize;
    }

    /**
     * Static forms of the four request methods, for the tasks and callbacks in app.ui.learn.
     */
    public static void loadAllLive(LiveFragment fragment) {
        fragment.loadAllLive();
    }

    public static void loadMyLive(LiveFragment fragment) {
        fragment.loadMyLive();
    }

    public static void refreshAllLive(LiveFragment fragment) {
        fragment.refreshAllLive();
    }

    public static void refreshMyLive(LiveFragment fragment) {
        fragment.refreshMyLive();
    }
}
