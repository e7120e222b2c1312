/*
 * Lists courses in a pull-to-refresh RecyclerView: either those being learned or those not yet
 * learned, according to the "type" argument. loadData rereads that argument on each call. It sends
 * a GET for the learning list, or a paged JSON POST for the unlearned list. Refresh resets
 * currentPage and pageSize, load-more advances the page, and each then posts a delayed task; the
 * NoCache variant skips the network check. Static accessors expose the adapter, the count, the
 * paging values and the load methods to callbacks and tasks that receive the fragment.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.CourseCardAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.learn.LearnCourseCallback;
import app.ui.learn.LearnCourseLoadCallback;
import app.ui.learn.LearnCourseRecyclerCallback;
import app.ui.learn.LearnCourseRefreshTask;
import app.ui.learn.LearnCoursePagingTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import com.example.ins.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.WeakHashMap;

public class LearnCourseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public SwipeRefreshLayout mSwipeCourse;
    public RecyclerView mRvCourse;

    public String listType = "0"; // 0学习中的课程  1未学习的课程

    public int pageSize = 10;
    public int currentPage = 1;

    /**
     * No instance code here assigns it; it is set through setCourseAdapter.
     */
    public CourseCardAdapter courseAdapter;

    /**
     * Assigned only through setTotalCount among the shown methods.
     */
    public int totalCount;

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Reread on each load, so the current argument always decides. A missing value means "0",
        // and values other than "0" and "1" load nothing.
        listType = getArguments().getString("type","0");
        if(listType.equals("0")){
            loadLearningCourses();
        }else if (listType.equals("1")){
            loadUnlearnCourses();
        }

    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_learn_course;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        dialog = new LoadingDialog(getActivity(), "", R.style.LoadingDialog);
        mSwipeCourse.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner scales in, starting at offset 0 and resting 100 pixels from the top.
        mSwipeCourse.setProgressViewOffset(
                true, 0, 100
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvCourse.setLayoutManager(layoutManager);
        mSwipeCourse.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on first so it shows during the wait. It then resets to page 1 of 10
        // and waits 2000 ms before LearnCourseRefreshTask runs with this fragment.
        mSwipeCourse.setRefreshing(true);
        pageSize = 10;
        currentPage = 1;
        AppUtils.getHandler().postDelayed(new LearnCourseRefreshTask(this),2000);

    }

    @Override
    public void onLoadMoreRequested() {
        // The page goes up by one before the 1000 ms task runs; for example, page 2 becomes 3,
        // which the next unlearned request sends as "current".
        currentPage = ++currentPage;
        AppUtils.getHandler().postDelayed(new LearnCoursePagingTask(this),1000);
    }

    /**
     * Shows a toast and returns when offline. The learning list is fetched by GET with no body, so
     * currentPage and pageSize do not affect it.
     */
    public final void loadLearningCourses(){

        if (!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.toast_network_err_please),Toast.LENGTH_LONG).show();
            return;
        }

        Map<String,String> headers = new WeakHashMap<>();

        LearnCourseCallback learnCourseCallback = new LearnCourseCallback(this);

        ApiRequest request = new ApiRequest("/api/1/course/list/learning", headers, null, null, null, learnCourseCallback, null, null, null, null, null);

        request.get();

    }

    public final void loadUnlearnCourses(){
        if (!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.toast_network_err_please),Toast.LENGTH_LONG).show();
            return;
        }
        // The body carries current, size and an empty keyword, for example current=1 and size=10
        // after a refresh. It has no searchCount field, unlike the fans requests.
        JSONObject map = new JSONObject();
        map.put("current",currentPage);
        map.put("size", pageSize);
        map.put("keyword", "");
        Map<String,String> headers = new WeakHashMap<>();
        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        LearnCourseLoadCallback learnCourseCallback = new LearnCourseLoadCallback(this);

        ApiRequest request = new ApiRequest("/api/1/course/list/unlearn", headers, null, null, null, learnCourseCallback, null, null, requestBody, null, null);

        request.post();
    }

    /**
     * Sends the same request as loadUnlearnCourses without the connectivity check, and reports
     * through LearnCourseRecyclerCallback.
     */
    public final void loadUnlearnCoursesNoCache(){
        JSONObject map = new JSONObject();
        map.put("current",currentPage);
        map.put("size", pageSize);
        map.put("keyword", "");
        Map<String,String> headers = new WeakHashMap<>();
        String post = map.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), post);

        LearnCourseRecyclerCallback learnCourseCallback = new LearnCourseRecyclerCallback(this);

        ApiRequest request = new ApiRequest("/api/1/course/list/unlearn", headers, null, null, null, learnCourseCallback, null, null, requestBody, null, null);

        request.post();
    }

    /**
     * These static accessors let the callbacks and tasks in app.ui.learn reach the list state.
     */
    public static void setCourseAdapter(LearnCourseFragment fragment, CourseCardAdapter adapter) {
        fragment.courseAdapter = adapter;
    }

    public static CourseCardAdapter getCourseAdapter(LearnCourseFragment fragment) {
        return fragment.courseAdapter;
    }

    public static void setTotalCount(LearnCourseFragment fragment, int totalCount) {
        fragment.totalCount = totalCount;
    }

    public static int getTotalCount(LearnCourseFragment fragment) {
        return fragment.totalCount;
    }

    public static int getCurrentPage(LearnCourseFragment fragment) {
        return fragment.currentPage;
    }

    public static int getPageSize(LearnCourseFragment fragment) {
        return fragment.pageSize;
    }

    public static String getListType(LearnCourseFragment fragment) {
        return fragment.listType;
    }

    /**
     * Each static loader forwards to the instance method of the same name, so the same network
     * check and request apply.
     */
    public static void loadLearningCourses(LearnCourseFragment fragment) {
        fragment.loadLearningCourses();
    }

    public static void loadUnlearnCourses(LearnCourseFragment fragment) {
        fragment.loadUnlearnCourses();
    }

    public static void loadUnlearnCoursesNoCache(LearnCourseFragment fragment) {
        fragment.loadUnlearnCoursesNoCache();
    }
}
