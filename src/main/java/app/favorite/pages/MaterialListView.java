/*
 * Drives a paged favorite-materials list: the view registers itself for pull-to-refresh and,
 * through the adapter, for load-more. Refresh resets paging and posts a MaterialRefreshTask,
 * load-more bumps currentPage and posts a MaterialLoadMoreTask, and both tasks end in one of two
 * POSTs to the same endpoint. currentPage, pageSize and totalCount are shared state read by the
 * tasks and callbacks, so each change must happen before the task that reads it runs.
 */
package app.favorite.pages;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.util.AppUtils;

import app.course.parse.VideoListParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ContentAdapter;
import app.ui.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Paged list of favorite materials with pull-to-refresh. onRefresh reloads page 1, and onLoadMoreRequested() fetches
 * the next page after a one-second delay.
 */
public class MaterialListView implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public ContentAdapter materialAdapter;

    /**
     * Starts at 20, but onRefresh lowers it to 10, so page boundaries after a refresh differ from
     * those before it.
     */
    public int pageSize = 20;

    public int currentPage = 1;

    /**
     * Not set in this class; the load-more task divides it by pageSize to find the last page.
     */
    public int totalCount;

    public Context context;

    public LoadingDialog progressDialog;

    public MaterialListView(Context context, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, VideoListParser videoListParser, LoadingDialog progressDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.progressDialog = progressDialog;
        this.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented at once, so the delayed task reads the page being requested, not the last
        // one loaded.
        this.currentPage = this.currentPage + 1;
        AppUtils.getHandler().postDelayed(new MaterialLoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        this.currentPage = 1;
        this.pageSize = 10;
        AppUtils.getHandler().postDelayed(new MaterialRefreshTask(this), 2000);
    }

    public void loadMaterials() {
        // When offline only a toast is shown and no request is sent, so after a refresh the list
        // the task just cleared stays empty.
        if (!AppUtils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        progressDialog.show();
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // RecordListResponse handles this first-page response, while loadMoreMaterials uses
        // MaterialPageCallback, which appends.
        SuccessCallback videoPageCallback = new RecordListResponse(this);
        app.net.ApiRequest ar = new ApiRequest("/api/1/favorite/materials/list/Page", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }

    /**
     * Unlike loadMaterials, it neither checks the network nor shows the progress dialog.
     */
    public final void loadMoreMaterials() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", this.currentPage);
        jsonObject.put("size", this.pageSize);
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        SuccessCallback videoPageCallback = new MaterialPageCallback(this);
        app.net.ApiRequest ar = new ApiRequest("/api/1/favorite/materials/list/Page", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }
}
