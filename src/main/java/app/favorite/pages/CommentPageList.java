/*
 * Drives a refreshable, paged comment list for one target and type. Pull-to-refresh resets paging,
 * and after 2000 ms a CommentPageRefresher clears the adapter and calls requestCommentPage, whose
 * reply CommentPageResponse turns into a new adapter. Each load-more raises pageNo, and after 1000
 * ms CommentPageLoadMore may call requestCommentPageSilently, whose reply
 * CommentPageAppendCallback appends. Paging state lives in public fields that those classes read
 * and write.
 */
package app.favorite.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.parse.CommentParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommentListAdapter;
import app.ui.dialog.LoadingDialog;



import com.alibaba.fastjson.JSONObject;


import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.util.AppUtils;

/**
 * Paged comments for targetId and type: requestCommentPage loads page 1 into a new adapter, and
 * onLoadMoreRequested() fetches later pages silently.
 */
public class CommentPageList implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Null until the first successful page reply, and replaced each time requestCommentPage gets a
     * 200 reply.
     */
    public CommentListAdapter adapter;
    public Context context;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;
    public int pageSize = 10;
    public int pageNo = 1;
    /**
     * Item count from the last first-page reply; CommentPageLoadMore compares pageNo against total
     * / pageSize + 1.
     */
    public int total;
    public String type;
    public String targetId;
    /**
     * Handed to each new CommentListAdapter; it is never put in the request body.
     */
    public String keyword;


    /**
     * Registers this object as the refresh listener of refreshLayout; no request is sent until a
     * refresh or a direct requestCommentPage call.
     */
    public CommentPageList(Context context,
                    SwipeRefreshLayout refreshLayout,
                    RecyclerView recyclerView,
                    CommentParser parser,//未使用
                    LoadingDialog loadingDialog,
                    String type,
                    String targetId,
                    String keyword) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingDialog = loadingDialog;
        this.type = type;
        this.targetId = targetId;
        this.keyword = keyword;
        //下拉刷新
        this.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static CommentPageList create(Context context,
                                         SwipeRefreshLayout refreshLayout,
                                         RecyclerView recyclerView,
                                         CommentParser parser,
                                         LoadingDialog loadingDialog,
                                         String type,
                                         String targetId,
                                         String keyword) {
        return new CommentPageList(context, refreshLayout, recyclerView, parser, loadingDialog, type, targetId, keyword);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once, because the reload itself waits 2000 ms on the AppUtils
        // handler.
        refreshLayout.setRefreshing(true);
        // Both are reset so the reload asks for page 1 with 10 items even after several load-more
        // steps.
        pageNo = 1;
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new CommentPageRefresher(this), 2000);
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Raised before the check, so CommentPageLoadMore sees the page it is about to fetch.
        // pageNo keeps rising even when that check decides not to fetch, until a refresh resets it
        // to 1.
        pageNo += 1;
        AppUtils.getHandler().postDelayed(new CommentPageLoadMore(this), 1000);
    }

    /**
     * Shows loadingDialog, which CommentPageResponse dismisses when the reply arrives; the body is
     * {"current": pageNo, "size": pageSize}.
     */
    public void requestCommentPage() {
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);

        loadingDialog.show();
        Map<String, Object> m = new WeakHashMap<>();
        // targetId and type are spliced into the path, so targetId "12" and type "b" give
        // /api/1/comment/12/b/list.
        StringBuilder sb = new StringBuilder("/api/1/comment/");
        String urlString = sb.append(targetId).append("/").append(type).append("/list").toString();

        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new CommentPageResponse(this);
        ApiRequest request = new ApiRequest(urlString, m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    /**
     * Sends the same request as requestCommentPage but shows no loading dialog, and the reply goes
     * to CommentPageAppendCallback, which adds to the existing adapter instead of building a new
     * one.
     */
    public final void requestCommentPageSilently() {
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        Map<String, Object> m = new WeakHashMap<>();

        StringBuilder sb = new StringBuilder("/api/1/comment/");
        String urlString = sb.append(targetId).append("/").append(type).append("/list").toString();
        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new CommentPageAppendCallback(this);
        ApiRequest request = new ApiRequest(urlString, m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }
}
