/*
 * Runs a paged favorite-video list from one endpoint: loadVideos fetches a page that
 * VideoPageCallback turns into a new adapter, and loadMoreVideos fetches a page that
 * VideoAppendCallback appends. Pull-to-refresh and load-more change paging state and then post
 * VideoRefreshTask or VideoLoadMoreTask. Those tasks read currentPage, pageSize and totalCount
 * when they run and call the loaders.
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
import app.ui.adapter.VideoItemAdapter;
import app.ui.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Paged list of favorite videos with pull-to-refresh. onRefresh reloads page 1, and onLoadMoreRequested() requests
 * the next page after one second.
 */
public class VideoListView implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
    public VideoItemAdapter videoAdapter;
    /**
     * 20 until the first onRefresh, which sets 10 and leaves it there.
     */
    public int pageSize = 20;
    public int currentPage = 1;
    /**
     * Written by VideoPageCallback; VideoLoadMoreTask uses it with pageSize to decide whether
     * another page is fetched.
     */
    public int totalCount;
    public Context context;

    public VideoListView(Context context, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, VideoListParser videoListParser, LoadingDialog progressDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.progressDialog = progressDialog;
        this.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        this.currentPage = this.currentPage + 1;
        // With pageSize 10 and totalCount 25, VideoLoadMoreTask fetches page 2, fetches page 3 and
        // marks the end, and for page 4 only marks the end, since 4 exceeds floor(2 + 1) = 3.
        AppUtils.getHandler().postDelayed(new VideoLoadMoreTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        this.currentPage = 1;
        // The smaller size takes effect for the reload the task makes and for later pages.
        this.pageSize = 10;
        AppUtils.getHandler().postDelayed(new VideoRefreshTask(this), 2000);
    }

    public void loadVideos() {
        // Offline, only a toast appears: the progress dialog is not shown and the list the refresh
        // task cleared is not refilled.
        if (!AppUtils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        // Shown here and dismissed in VideoPageCallback; loadMoreVideos shows no dialog.
        progressDialog.show();
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        SuccessCallback videoPageCallback = new VideoPageCallback(this);
        ApiRequest ar = new ApiRequest("/api/1/favorite/materials/list/Video", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }

    public final void loadMoreVideos() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        SuccessCallback videoPageCallback = new VideoAppendCallback(this);
        app.net.ApiRequest ar = new ApiRequest("/api/1/favorite/materials/list/Video", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }
}
