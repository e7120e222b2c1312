/*
 * Holds paging state and request code for the user's own community posts, shown behind a refresh
 * layout and a load-more adapter. A refresh resets paging, and after 2000 ms
 * CommunityPostRefresher clears the adapter and calls requestCommunityPosts. Each load-more raises
 * pageNo, and after 1000 ms CommunityPostLoadMore may call requestCommunityPostsSilently. The
 * replies go to ItemListCallback and ItemAppendCallback, each handed this object.
 */
package app.favorite.pages;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.parse.CommunityPostParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommunityPostAdapter;
import app.ui.dialog.LoadingDialog;



import com.alibaba.fastjson.JSONObject;


import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.util.AppUtils;

/**
 * Paged community-post list: onRefresh reloads from page 1, and onLoadMoreRequested() fetches the following pages
 * through CommunityPostLoadMore.
 */
public class CommunityPostList implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * CommunityPostRefresher skips clearing while this is null, but CommunityPostLoadMore calls it
     * without a check.
     */
    public CommunityPostAdapter adapter;
    public Context context;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;
    public int pageSize = 10;
    public int pageNo = 1;
    /**
     * Starts at 0; CommunityPostLoadMore divides it by pageSize to find the last page.
     */
    public int total;

    /**
     * Only stores the views and dialog and registers this object as the refresh listener.
     */
    public CommunityPostList(Context context,
                      SwipeRefreshLayout refreshLayout,
                      RecyclerView recyclerView,
                      CommunityPostParser parser,       //未使用
                      LoadingDialog loadingDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingDialog = loadingDialog;
        //下拉刷新
        this.refreshLayout.setOnRefreshListener(this);
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Incremented before CommunityPostLoadMore runs, so its check tests the page to be
        // fetched; a refresh resets it to 1.
        pageNo += 1;
        AppUtils.getHandler().postDelayed(new CommunityPostLoadMore(this), 1000);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once; CommunityPostRefresher turns it off right after it posts the
        // request.
        refreshLayout.setRefreshing(true);
        // Reset so the reload fetches page 1 with 10 items, whatever load-more steps came before.
        pageNo = 1;
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new CommunityPostRefresher(this), 2000);
    }

    public void requestCommunityPosts() {

        // When AppUtils.isNetworkAvailable(context) is false, this returns before the loading dialog is shown, so there is
        // nothing left to dismiss.
        if (!AppUtils.isNetworkAvailable(context)) {
            // Shows a string resource as a long toast, and no request is posted, so a refresh
            // leaves the list cleared if an adapter existed.
            Toast.makeText(context, context.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject params = new JSONObject();
        // The body is {"current": pageNo, "size": pageSize}, posted to
        // /api/1/communitypost/list/my.
        params.put("current", pageNo);
        params.put("size", pageSize);
        // Shown only once the network check has passed and a request is certain to be posted.
        loadingDialog.show();
        Map<String, Object> m = new WeakHashMap<>();
        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new ItemListCallback(this);
        ApiRequest request = new ApiRequest("/api/1/communitypost/list/my", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    /**
     * Posts the same page request without a network check or dialog, adds a "keyword" entry to the
     * body, and routes the reply to ItemAppendCallback.
     */
    public final void requestCommunityPostsSilently() {
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        params.put("keyword", "");
        Map<String, Object> m = new WeakHashMap<>();

        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new ItemAppendCallback(this);
        ApiRequest request = new ApiRequest("/api/1/communitypost/list/my", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }
}
