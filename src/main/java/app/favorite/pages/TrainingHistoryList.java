/*
 * Holds paging state and request code for a training-history list shown in a
 * TrainingHistoryActivity. A refresh resets paging, and after 2000 ms TrainingHistoryRefresher
 * clears the adapter and calls requestTrainingHistory, whose reply CommunityPostResponse turns
 * into a new ShareAdapter. Each load-more raises pageNo, and after 1000 ms TrainingHistoryLoadMore
 * may call requestTrainingHistorySilently, whose reply CommunityPostAppendCallback appends. Both
 * requests post the same body to the same endpoint.
 */
package app.favorite.pages;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.parse.DailyPracticeParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ShareAdapter;
import app.ui.dialog.LoadingDialog;



import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TrainingHistoryActivity;


import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.util.AppUtils;

/**
 * Paged training-history list: onRefresh reloads page 1 through CommunityPostResponse, and onLoadMoreRequested()
 * fetches later pages through CommunityPostAppendCallback.
 */
public class TrainingHistoryList implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Null until CommunityPostResponse handles a 200 reply; TrainingHistoryLoadMore and
     * CommunityPostAppendCallback use it without a null check.
     */
    public ShareAdapter adapter;
    /**
     * Typed as the activity, which also serves as the Context for toasts, resources and the
     * network check.
     */
    public TrainingHistoryActivity context;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;
    public int pageSize = 10;
    public int pageNo = 1;
    /**
     * Set by CommunityPostResponse. TrainingHistoryLoadMore treats total / pageSize + 1 as the
     * last page, so a total of 40 gives page 5.
     */
    public int total;

    public TrainingHistoryList(TrainingHistoryActivity context,
                        SwipeRefreshLayout refreshLayout,
                        RecyclerView recyclerView,
                        DailyPracticeParser parser,
                        LoadingDialog loadingDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingDialog = loadingDialog;
        // No request is made here; the list loads on the first refresh or on a direct
        // requestTrainingHistory call.
        this.refreshLayout.setOnRefreshListener(this);
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Raised before TrainingHistoryLoadMore runs, so its bounds check sees the page to be
        // fetched; it keeps rising on later triggers until a refresh resets it.
        pageNo += 1;
        AppUtils.getHandler().postDelayed(new TrainingHistoryLoadMore(this), 1000);
    }

    @Override
    public void onRefresh() { //下拉刷新
        // Shows the spinner at once, since the reload itself waits 2000 ms.
        refreshLayout.setRefreshing(true);
        pageNo = 1;
        // Reset so the reload asks for page 1 with 10 items.
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new TrainingHistoryRefresher(this), 2000);
    }

    public void requestTrainingHistory() {

        // When AppUtils.isNetworkAvailable(context) is false, this returns before the dialog is shown, so there is nothing
        // to dismiss.
        if (!AppUtils.isNetworkAvailable(context)) {
            // Shows a string resource as a long toast and posts nothing, so after a refresh the
            // list stays cleared if an adapter existed.
            Toast.makeText(context, context.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        // CommunityPostResponse dismisses this dialog when the reply arrives.
        loadingDialog.show();
        Map<String, Object> m = new WeakHashMap<>();
        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new CommunityPostResponse(this);
        ApiRequest request = new ApiRequest("/api/1/training/dialy/list", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    //get data
    public final void requestTrainingHistorySilently() {
        // Unlike requestTrainingHistory, this makes no network check and shows no dialog, and its
        // reply goes to CommunityPostAppendCallback.
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        Map<String, Object> m = new WeakHashMap<>();
        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);
        SuccessCallback successCallback = new CommunityPostAppendCallback(this);
        ApiRequest request = new ApiRequest("/api/1/training/dialy/list", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }
}
