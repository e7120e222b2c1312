/*
 * Shows a paged, pull-to-refresh list of lessons loaded from the server. init creates the loading
 * dialog and the list, then asks for the first page through fetchLessons. Load-more raises page
 * and schedules a task after one second; refresh resets page and pageSize and schedules a task
 * after two seconds. The page, pageSize, totalCount and adapter fields are shared state that
 * static accessors expose to code outside the class, such as the callback and task objects that
 * are built with this activity.
 */
package com.example.ins.teacher.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.ApiRequest;
import teacher.list.adapter.CourseAdapter;
import app.teacher.listeners.HaveClassLoadCallback;
import app.teacher.listeners.HaveClassLoadMoreTask;
import app.teacher.listeners.HaveClassRefreshCallback;
import app.teacher.listeners.HaveClassRefreshTask;
import app.data.model.DataSourceHolder;
import app.ui.dialog.LoadingDialog;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

public class HaveClassActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout mRefreshLessonsRecoord;
    public RecyclerView mRvLessonsRecord;

    public CourseAdapter recordAdapter;
    /**
     * page is 1-based: onRefresh sets it back to 1 and onLoadMoreRequested adds one to it.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * In the code shown, totalCount changes only through setTotalCount.
     */
    public int totalCount;

    public static LoadingDialog getLoadingDialog(HaveClassActivity activity) {
        return activity.loadingDialog;
    }

    public static int getTotalCount(HaveClassActivity activity) {
        return activity.totalCount;
    }

    public static CourseAdapter getRecordAdapter(HaveClassActivity activity) {
        return activity.recordAdapter;
    }

    public static int getPage(HaveClassActivity activity) {
        return activity.page;
    }

    public static int getPageSize(HaveClassActivity activity) {
        return activity.pageSize;
    }

    public static void requestMoreLessons(HaveClassActivity activity) {
        activity.fetchLessonsPage();
    }

    public static void requestLessons(HaveClassActivity activity) {
        activity.fetchLessons();
    }

    /**
     * Both setters return the value they store, so a caller can use the assignment inline.
     */
    public static int setTotalCount(HaveClassActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static CourseAdapter setRecordAdapter(HaveClassActivity activity, CourseAdapter recordAdapter) {
        activity.recordAdapter = recordAdapter;
        return recordAdapter;
    }

    /**
     * When offline, it shows a toast and returns without a request or any change to state.
     * Otherwise, on the first page, the body holds current 1, size 20 and an empty keyword.
     */
    public final void fetchLessons() {
        boolean isConnected = AppUtils.isNetworkAvailable(this);
        if (!isConnected) {
            AlertUtil.showToast(this, 2131755397, this, 1);
            return;
        }

        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", pageSize);
        object.put("keyword", "");
        // Headers come from the dialog, so loadingDialog must be set before this runs.
        WeakHashMap<String, String> headers = AlertUtil.createParams(loadingDialog);
        // The URL is the lessons path prefix with a userId entry added by appendExtra, so each
        // request is tied to one student.
        String url = AlertUtil.appendExtra(this, "userId", AlertUtil.newBuilder("/api/1/live/student/"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        // The response goes to HaveClassLoadCallback, which is built with this activity.
        new ApiRequest(url, headers, null, null, null,
                new HaveClassLoadCallback(this),
                null, null, body, null, null).post();
    }

    /**
     * Unlike fetchLessons, it skips the network check and writes only current into the object;
     * pageSize, size and keyword go to buildParams, whose result is sent as the header map.
     */
    public final void fetchLessonsPage() {
        JSONObject object = new JSONObject();
        object.put("current", page);
        WeakHashMap<String, String> params = AlertUtil.buildParams(pageSize, object, "size", "keyword", "");
        String url = AlertUtil.appendExtra(this, "userId", AlertUtil.newBuilder("/api/1/live/student/"));

        // The object is serialized only after buildParams has run, so the body holds whatever that
        // call leaves in it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        new ApiRequest(url, params, null, null, null, new HaveClassRefreshCallback(this),
                null, null, body, null, null).post();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutResId() {
        return 2131492902;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before fetchLessons at the end of init, because both the headers and the
        // callbacks read loadingDialog.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        mRefreshLessonsRecoord.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRefreshLessonsRecoord.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager verticalManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvLessonsRecord.setLayoutManager(verticalManager);
        // Here the decoration gets only the single value 20, not a color and a width.
        mRvLessonsRecord.addItemDecoration(new DataSourceHolder(20));
        mRefreshLessonsRecoord.setOnRefreshListener(this);
        fetchLessons();
    }

    @Override
    public void onLoadMoreRequested() {
        // page rises before the task is scheduled, so the task sees the next page number: 1
        // becomes 2 one second ahead of it.
        page++;
        AppUtils.getHandler().postDelayed(new HaveClassLoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        // The spinner is shown at once, then paging is reset to the first page of 20 before the
        // task runs two seconds later.
        mRefreshLessonsRecoord.setRefreshing(true);
        page = 1;
        pageSize = 20;
        AppUtils.getHandler().postDelayed(new HaveClassRefreshTask(this), 2000);
    }
}
