/*
 * Shows a paged, pull-to-refresh list of the teacher's students with three filter tabs. init
 * creates the loading dialog and sets up the list, and initViews asks for the first page.
 * Load-more raises page and schedules a task after one second; refresh resets paging and schedules
 * a task after two seconds. page, pageSize, totalCount and the adapter are shared state, opened to
 * other classes through static accessors. click only restyles the tabs.
 */
package com.example.ins.teacher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.ApiRequest;
import teacher.list.adapter.StudentAdapter;
import app.teacher.listeners.MyStudentsLoadCallback;
import app.teacher.listeners.MyStudentsLoadMoreTask;
import app.teacher.listeners.MyStudentsRefreshCallback;
import app.teacher.listeners.MyStudentsRefreshTask;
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

public class MyStudentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The three tab labels; click marks exactly one of them as selected.
     */
    public AppCompatTextView mTvAllStudent;
    public AppCompatTextView mTvTeachingStudent;
    public AppCompatTextView mTvNoTeachingStudent;
    public SwipeRefreshLayout mRefreshStudent;
    public RecyclerView mRvStudent;

    /**
     * In the code shown, it is assigned only through setStudentAdapter.
     */
    public StudentAdapter studentAdapter;
    public int totalCount;
    public int pageSize = 20;
    /**
     * 1-based: onRefresh sets it to 1 and onLoadMoreRequested adds one to it.
     */
    public int page = 1;

    public static LoadingDialog getLoadingDialog(MyStudentsActivity activity) {
        return activity.loadingDialog;
    }

    public static int getTotalCount(MyStudentsActivity activity) {
        return activity.totalCount;
    }

    public static StudentAdapter getStudentAdapter(MyStudentsActivity activity) {
        return activity.studentAdapter;
    }

    /**
     * These static wrappers let code outside the class start either request and read or write the
     * paging fields.
     */
    public static void requestStudents(MyStudentsActivity activity) {
        activity.fetchStudents();
    }

    public static int getPage(MyStudentsActivity activity) {
        return activity.page;
    }

    public static int getPageSize(MyStudentsActivity activity) {
        return activity.pageSize;
    }

    public static void requestStudentsPage(MyStudentsActivity activity) {
        activity.fetchStudentsPage();
    }

    /**
     * Both setters return the stored value, so callers can use them inline.
     */
    public static int setTotalCount(MyStudentsActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static StudentAdapter setStudentAdapter(MyStudentsActivity activity, StudentAdapter studentAdapter) {
        activity.studentAdapter = studentAdapter;
        return studentAdapter;
    }

    @Override
    public void initViews() {
        // fetchStudents builds headers from loadingDialog, which init creates, so loadingDialog must
        // already be set when this runs.
        fetchStudents();
    }

    /**
     * When offline, it shows a toast and stops, sending nothing. On the first page the body holds
     * current 1, size 20 and an empty keyword.
     */
    public final void fetchStudents() {
        boolean isConnected = AppUtils.isNetworkAvailable(this);
        if (!isConnected) {
            AlertUtil.showToast(this, 2131755397, this, 1);
            return;
        }
        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", pageSize);
        object.put("keyword", "");
        WeakHashMap<String, String> headers = AlertUtil.createParams(loadingDialog);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        // The path is fixed and includes no user id; MyStudentsLoadCallback gets the response.
        new ApiRequest("/api/1/teacher/student/list", headers, null, null, null,
                new MyStudentsLoadCallback(this),
                null, null, body, null, null).post();
    }

    /**
     * Skips the network check; only current is written directly, and size, keyword and pageSize go
     * through buildParams, whose result becomes the header map.
     */
    public final void fetchStudentsPage() {
        JSONObject object = new JSONObject();
        object.put("current", page);
        WeakHashMap<String, String> params = AlertUtil.buildParams(pageSize, object, "size", "keyword", "");

        // Serialized after buildParams, so the body holds whatever that call leaves in the object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        new ApiRequest("/api/1/teacher/student/list", params, null, null, null, new MyStudentsRefreshCallback(this),
                null, null, body, null, null).post();
    }

    /**
     * Each case sets all three tabs, with the first color and drawable for the tapped tab and the
     * second pair for the other two, so only one looks selected whatever the earlier state. It
     * sends no request and leaves page unchanged.
     */
    public void click(View view) {
        switch (view.getId()) {
            case 2131297237:
                mTvAllStudent.setTextColor(Color.parseColor("#FFFFFFFF"));
                AlertUtil.setDrawableRes(this, 2131230834, mTvAllStudent);
                mTvNoTeachingStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvNoTeachingStudent);
                mTvTeachingStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvTeachingStudent);
                break;
            // Example: tapping the teaching tab styles mTvTeachingStudent as selected and both
            // other tabs as not selected.
            case 2131297442:
                mTvTeachingStudent.setTextColor(Color.parseColor("#FFFFFFFF"));
                AlertUtil.setDrawableRes(this, 2131230834, mTvTeachingStudent);
                mTvAllStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvAllStudent);
                mTvNoTeachingStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvNoTeachingStudent);

                break;
            case 2131297382:
                mTvNoTeachingStudent.setTextColor(Color.parseColor("#FFFFFFFF"));
                AlertUtil.setDrawableRes(this, 2131230834, mTvNoTeachingStudent);
                mTvTeachingStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvTeachingStudent);
                mTvAllStudent.setTextColor(Color.parseColor("#FF8D8D8D"));
                AlertUtil.setDrawableRes(this, 2131230842, mTvAllStudent);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131492934;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created first, because the requests and callbacks read loadingDialog.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
        mRefreshStudent.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRefreshStudent.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager verticalManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvStudent.setLayoutManager(verticalManager);
        // The decoration gets a color resolved from its resource id, plus the value 2, as in
        // FinishClassActivity.
        mRvStudent.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099787), 2));
        // Registered only after the list is set up.
        mRefreshStudent.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // page rises before the task is queued, so a load from page 1 asks for page 2 one second
        // later.
        page++;
        AppUtils.getHandler().postDelayed(new MyStudentsLoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        // The spinner is shown at once; page and pageSize go back to 1 and 20 before the task runs
        // after two seconds.
        mRefreshStudent.setRefreshing(true);
        page = 1;
        pageSize = 20;
        AppUtils.getHandler().postDelayed(new MyStudentsRefreshTask(this), 2000);
    }
}
