package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.UserListAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.listener.TeacherListCallback;
import app.ui.listener.TeacherListKeyListener;
import app.ui.listener.TeacherListPageRunnable;
import app.ui.listener.TeacherListRefreshCallback;
import app.ui.listener.TeacherListRefreshRunnable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Teacher list screen. Pull to refresh reloads page 1 and onLoadMoreRequested() loads the next page. Both post the
 * same paged body to /api/1/teacher and differ only in the callback that receives the result.
 */
public class TeacherListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public AppCompatEditText mEditTeacherSearch;
    public SwipeRefreshLayout mRefresh;
    public RecyclerView mRvTeacher;

    public UserListAdapter teacherAdapter = null;
    public int total;
    public int pageSize = 10;
    /**
     * Pages start at 1. onRefresh sets this back to 1 and onLoadMoreRequested() adds one per call.
     */
    public int currentPage = 1;//顶部刷新回到第一页，底部加载更多

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog=new LoadingDialog(this,"",R.style.loadingDialog);
        mEditTeacherSearch.setOnKeyListener(new TeacherListKeyListener(this));
        //设置下拉刷新之时 进度条的颜色值
        mRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //设置下拉刷新 开始位置 和 结束位置
        mRefresh.setProgressViewOffset(true, 0, 100);
        //设置列表管理者
        LinearLayoutManager manager=new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvTeacher.setLayoutManager(manager);
        //设置Item的距离
        mRvTeacher.addItemDecoration(new DataSourceHolder(20));
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        searchTeachers();
    }

    //监听底部加载更多
    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the delayed runnable fires, so the request it triggers asks
        // for the next page. For example, 1 becomes 2 with size 10.
        currentPage ++;
        AppUtils.getHandler().postDelayed(new TeacherListPageRunnable(this), 1000);
    }

    //监听顶部刷新
    @Override
    public void onRefresh() {
        mRefresh.setRefreshing(true);
        //重置当前页和每页大小，顶部刷新到第一页
        currentPage = 1;
        pageSize = 10;
        // The reload runs 2000 ms after the spinner is shown. currentPage and pageSize are already
        // reset by then.
        AppUtils.getHandler().postDelayed(new TeacherListRefreshRunnable(this), 2000);
    }

    /**
     * Sends current page, page size and the search text, and shows the loading dialog. When
     * the network is unavailable, only a toast appears, no request is sent and the dialog stays hidden.
     */
    public void searchTeachers(){
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.network_null), Toast.LENGTH_LONG).show();
            return;
        }
        //当前页，每页大小，关键词
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("keyword", mEditTeacherSearch.getText().toString());

        loadingDialog.show();
        WeakHashMap headers = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TeacherListCallback success = new TeacherListCallback(this);
        new ApiRequest("/api/1/teacher", headers, null, null, null, success, null, null, body, null, null).post();
    }

    /**
     * Same body as searchTeachers but with an empty keyword. It does not check the network or show the
     * loading dialog, and results go to TeacherListRefreshCallback.
     */
    public final void loadTeachers() {
        //当前页，每页大小，关键词
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("keyword", "");

        WeakHashMap headers = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TeacherListRefreshCallback success = new TeacherListRefreshCallback(this);
        new ApiRequest("/api/1/teacher", headers, null, null, null, success, null, null, body, null, null).post();
    }

    /**
     * These static accessors let the listener classes in app.ui.listener reach the list state.
     */
    public static LoadingDialog getLoadingDialog(TeacherListActivity activity) {
        return activity.loadingDialog;
    }

    public static void setTotal(TeacherListActivity activity, int total) {
        activity.total = total;
    }

    public static int getTotal(TeacherListActivity activity) {
        return activity.total;
    }

    public static void setTeacherAdapter(TeacherListActivity activity, UserListAdapter adapter) {
        activity.teacherAdapter = adapter;
    }

    public static UserListAdapter getTeacherAdapter(TeacherListActivity activity) {
        return activity.teacherAdapter;
    }

    public static int getCurrentPage(TeacherListActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(TeacherListActivity activity) {
        return activity.pageSize;
    }

    public static void reloadTeachers(TeacherListActivity activity) {
        activity.loadTeachers();
    }
}
