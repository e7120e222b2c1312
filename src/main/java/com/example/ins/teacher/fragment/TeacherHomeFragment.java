/*
 * Shows a greeting with the stored teacher name and a pull-to-refresh list of the teacher's
 * broadcasts, fetched by POSTing paging JSON to "/api/1/live/my/broadcast". initView sets up the
 * list and fires the first request through requestCourses, whose reply goes to a
 * TeacherHomeResponseCallback built with this fragment. Later pages go through
 * onLoadMoreRequested, which advances currentPage and schedules TeacherLoadMoreTask, while
 * requestMoreCourses sends its reply to a TeacherHomeRefreshCallback instead. Both requests read
 * the shared currentPage and pageSize fields, so whatever last changed them decides the page asked
 * for. The static accessors at the end read and write the dialog, adapter, page count and paging
 * fields from outside the instance.
 */
package com.example.ins.teacher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;
import app.fragment.BaseFragment;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import teacher.list.adapter.CourseStatusAdapter;
import app.teacher.callback.TeacherHomeRefreshCallback;
import app.teacher.callback.TeacherHomeResponseCallback;
import app.teacher.callback.TeacherLoadMoreTask;
import app.teacher.callback.TeacherRefreshStopTask;
import app.util.SharedPrefs;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ins.R;

import common.util.AppUtils;

import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Home tab listing the teacher's own broadcasts a page at a time. A swipe resets paging to page 1,
 * and onLoadMoreRequested() moves on to the next page.
 */
public class TeacherHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These three views are assigned by TeacherHomeFragment_ViewBinding from the layout and set
     * back to null by its unbind(), so they must not be used after unbinding.
     */
    public AppCompatTextView mTvTeacherName;
    public SwipeRefreshLayout mRefreshTeacherCourse;
    public RecyclerView mRvTeacherCourse;

    /**
     * Never created in this class; it is only assigned through setCourseAdapter.
     */
    public CourseStatusAdapter courseAdapter;
    /**
     * Sent as "current" in every request body; it starts at 1 and is reset to 1 by onRefresh.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    /**
     * Written only through setTotalPages; within this class it is read only by getTotalPages.
     */
    public int totalPages;

    @Override
    public Object getLayout() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // dialog is not declared here, so it comes from BaseFragment; it must exist before
        // requestCourses at the end of this method, which calls dialog.show().
        dialog = new LoadingDialog(getActivity(), "", R.style.LoadingDialog);
        String name = SharedPrefs.getString("teacherName");
        // No space follows the comma, so a stored name of "Ann" shows as "Hi,Ann"; a null name is
        // appended as the text "null".
        mTvTeacherName.setText(new StringBuilder("Hi,").append(name).toString());
        mRefreshTeacherCourse.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        // The refresh spinner scales as it appears and travels from 0 to 100 px from the top.
        mRefreshTeacherCourse.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvTeacherCourse.setLayoutManager(layoutManager);
        mRvTeacherCourse.addItemDecoration(new DataSourceHolder(20));
        mRefreshTeacherCourse.setOnRefreshListener(this);
        // The first page is requested only here; swiping to refresh does not call this method
        // directly.
        requestCourses();
    }

    @Override
    public void onRefresh() {
        // onRefresh sends no request itself: it resets paging to page 1 of 20 and, 2000 ms later,
        // runs TeacherRefreshStopTask with this fragment.
        mRefreshTeacherCourse.setRefreshing(true);
        currentPage = 1;
        pageSize = 20;
        AppUtils.getHandler().postDelayed(new TeacherRefreshStopTask(this), 2000);
    }

    public final void requestCourses() {
        boolean isNetwork = AppUtils.isNetworkAvailable(getActivity());
        // When offline, this returns before dialog.show(), so the loading dialog is never
        // opened.
        if (!isNetwork) {
            Toast.makeText(getActivity(), getResources().getString(
                    R.string.no_network_connection_toast), Toast.LENGTH_LONG).show();
            return;
        }
        // With the default paging this builds {"current":1,"size":20,"keyword":""}; the keyword is
        // always empty.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        jsonObject.put("keyword", "");
        // Shown only once the network check has passed; nothing in this class dismisses it, and
        // getLoadingDialog exposes it to outside code.
        dialog.show();
        WeakHashMap headers = new WeakHashMap<>();
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TeacherHomeResponseCallback callback = new TeacherHomeResponseCallback(this);
        // Only the path, the empty header map, the JSON body and the callback are supplied; every
        // other constructor argument is null.
        ApiRequest request = new ApiRequest("/api/1/live/my/broadcast", headers, null, null,
                null, callback, null, null, requestBody, null,
                null);
        request.post();
    }

    // Requests the next page after a short delay.
    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the delayed task runs, so the request it leads to asks for
        // the next page, for example 2 after the first load.
        currentPage++;
        AppUtils.getHandler().postDelayed(new TeacherLoadMoreTask(this), 1000);
    }

    /**
     * Unlike requestCourses, this makes no network check and opens no dialog, and it sends its
     * reply to the refresh callback.
     */
    public final void requestMoreCourses() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        jsonObject.put("keyword", "");
        WeakHashMap headers = new WeakHashMap<>();
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TeacherHomeRefreshCallback callback = new TeacherHomeRefreshCallback(this);
        ApiRequest request = new ApiRequest("/api/1/live/my/broadcast", headers, null, null, null,
                callback, null, null, requestBody, null,
                null);
        request.post();
    }

    /**
     * These static accessors give outside code access to private state; the setters return the
     * value they just assigned.
     */
    public static LoadingDialog getLoadingDialog(TeacherHomeFragment fragment) {
        return fragment.dialog;
    }

    public static int setTotalPages(TeacherHomeFragment fragment, int totalPages) {
        return fragment.totalPages = totalPages;
    }

    public static CourseStatusAdapter getCourseAdapter(TeacherHomeFragment fragment) {
        return fragment.courseAdapter;
    }

    public static CourseStatusAdapter setCourseAdapter(TeacherHomeFragment fragment, CourseStatusAdapter adapter) {
        return fragment.courseAdapter = adapter;
    }

    public static void loadCourses(TeacherHomeFragment fragment) {
        fragment.requestCourses();
    }

    public static int getCurrentPage(TeacherHomeFragment fragment) {
        return fragment.currentPage;
    }

    public static int getPageSize(TeacherHomeFragment fragment) {
        return fragment.pageSize;
    }

    public static void loadMoreCourses(TeacherHomeFragment fragment) {
        fragment.requestMoreCourses();
    }

    public static int getTotalPages(TeacherHomeFragment fragment) {
        return fragment.totalPages;
    }
}
