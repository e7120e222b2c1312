/*
 * Lists a course's teachers page by page in a RecyclerView. Each request is a JSON POST of the
 * page number, page size and an empty keyword to "/api/1/live/teach/list/" with the "courseId"
 * extra added. The first load and each refresh go through requestTeachers with
 * LiveTeacherListCallback; load-more goes through requestTeacherPage with LiveTeacherDataCallback.
 * Refresh and load-more run their requests from delayed tasks posted to AppUtils' handler. The
 * static accessors let those callbacks and tasks read and write the page counters, the total and
 * the adapter.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;
import androidx.core.content.ContextCompat;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.UserCardAdapter;
import app.ui.listener.LiveTeacherDataCallback;
import app.ui.listener.LiveTeacherListCallback;
import app.ui.listener.LiveTeacherLoadTask;
import app.ui.listener.LiveTeacherRefreshTask;
import common.util.AlertUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Pages through the teachers of the course named by the "courseId" extra. Pull-to-refresh goes
 * back to page 1, and onLoadMoreRequested() asks for the next page.
 */
public class LiveCourseTeacherActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout mRefreshTeacher;
    public RecyclerView mRvTeacher;
    /**
     * Written only through setTotalCount; nothing in this class reads it except getTotalCount.
     */
    public int totalCount;
    /**
     * Stays null until a callback assigns it through setTeacherAdapter.
     */
    public UserCardAdapter teacherAdapter;
    public int pageSize = 20;
    /**
     * Pages start at 1. onRefresh resets to 1 and each load-more adds 1.
     */
    public int currentPage = 1;

    // Accessors used by the request callbacks and the delayed refresh/load tasks.
    public static LoadingDialog getProgressDialog(LiveCourseTeacherActivity activity) {
        return activity.loadingDialog;
    }

    public static int getTotalCount(LiveCourseTeacherActivity activity) {
        return activity.totalCount;
    }

    public static UserCardAdapter getTeacherAdapter(LiveCourseTeacherActivity activity) {
        return activity.teacherAdapter;
    }

    public static void refreshTeachers(LiveCourseTeacherActivity activity) {
        activity.requestTeachers();
    }

    public static int getCurrentPage(LiveCourseTeacherActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(LiveCourseTeacherActivity activity) {
        return activity.pageSize;
    }

    public static void loadMoreTeachers(LiveCourseTeacherActivity activity) {
        activity.requestTeacherPage();
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setTotalCount(LiveCourseTeacherActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static UserCardAdapter setTeacherAdapter(LiveCourseTeacherActivity activity, UserCardAdapter teacherAdapter) {
        activity.teacherAdapter = teacherAdapter;
        return teacherAdapter;
    }

    @Override
    public int getLayoutResId() {
        return 2131492916;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // loadingDialog is not declared here, so it comes from BaseActivity; requestTeachers hands
        // it to AlertUtil.createParams.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        mRefreshTeacher.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Lets the refresh spinner scale in, with its start offset at 0 and its end offset at 100.
        mRefreshTeacher.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvTeacher.setLayoutManager(layoutManager);
        mRvTeacher.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099738), 1));
        // The refresh listener is set last, after the colors, offset and list setup.
        mRefreshTeacher.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {

        // Loads the first page, since currentPage starts at 1.
        requestTeachers();
    }

    public final void requestTeachers() {
        // When offline it shows a toast and sends nothing, and the page counters stay as they are.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this,2131755397,this,1);
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current", currentPage);
            jsonObject.put("size", pageSize);
            // Page 1 sends current 1, size 20 and an empty keyword.
            jsonObject.put("keyword", "");

            WeakHashMap<String, String> params = AlertUtil.createParams(loadingDialog);
            String url = AlertUtil.appendExtra(this,"courseId",AlertUtil.newBuilder("/api/1/live/teach/list/"));
            String json = jsonObject.toString();
            MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
            RequestBody body = RequestBody.create(mediaType, json);
            new ApiRequest(url, params, null, null, null, new LiveTeacherListCallback(this), null, null, body, null, null).post();
        }
    }



    @Override
    public void onRefresh() {
        // Shows the spinner, resets to page 1 with size 20, and waits 2 seconds before
        // LiveTeacherRefreshTask runs.
        mRefreshTeacher.setRefreshing(true);
        currentPage = 1;
        pageSize = 20;
        AppUtils.getHandler().postDelayed(new LiveTeacherRefreshTask(this), 2 * 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter rises before the request, so the second load-more asks for page 3. The
        // request goes out after a 1-second delay.
        currentPage += 1;
        AppUtils.getHandler().postDelayed(new LiveTeacherLoadTask(this), 1 * 1000);
    }

    /**
     * Unlike requestTeachers, this has no network check and uses LiveTeacherDataCallback for the
     * reply.
     */
    public final void requestTeacherPage() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);

        // Only "current" is set directly. pageSize and the "size", "keyword" and "" arguments go
        // to AlertUtil.buildParams with the same jsonObject, and the body is serialized
        // afterwards, on the next lines.
        WeakHashMap<String, String> params = AlertUtil.buildParams(pageSize,jsonObject,
                "size","keyword","");
        String url = AlertUtil.appendExtra(this,"courseId",AlertUtil.newBuilder("/api/1/live/teach/list/"));
        String json = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);
        new ApiRequest(url, params, null, null, null, new LiveTeacherDataCallback(this), null, null, body, null, null).post();
    }

}
