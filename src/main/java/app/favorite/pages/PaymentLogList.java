/*
 * Owns the paging state and requests for the user's payment log. A refresh resets paging, and
 * after 2000 ms PaymentLogRefresher clears the adapter and calls requestPaymentLogs, whose reply
 * PaymentLogResponse turns into a new MoneyRecordAdapter. Each load-more posts PaymentLogLoadMore
 * after 1000 ms, which may call requestPaymentLogsSilently. Public fields carry shared state
 * between these classes.
 */
package app.favorite.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.parse.RechargeRecordParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MoneyRecordAdapter;
import app.ui.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import common.util.AppUtils;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Paged payment-log list: requestPaymentLogs loads page 1 into a new adapter through
 * PaymentLogResponse, and onLoadMoreRequested() fetches later pages through PaymentLogAppendCallback.
 */
public class PaymentLogList implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    //UI
    public Context context;
    /**
     * PaymentLogRefresher skips clearing while this is null, but PaymentLogLoadMore and
     * PaymentLogAppendCallback dereference it directly.
     */
    public MoneyRecordAdapter adapter = null;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;

    //data
    public int pageSize = 10;
    /**
     * Starts at 1 and is reset to 1 on refresh; onLoadMoreRequested() increments it before each load-more.
     */
    public int pageNo = 1;
    /**
     * Item count from the last first-page reply. With pageSize 10, a total of 34 makes page 34 /
     * 10 + 1 = 4 the last one PaymentLogLoadMore requests.
     */
    public int total;

    /**
     * Only stores references and registers this object as the refresh listener; the first request
     * comes from a refresh or a direct requestPaymentLogs call.
     */
    public PaymentLogList(Context context,
                   SwipeRefreshLayout refreshLayout,
                   RecyclerView recyclerView,
                   RechargeRecordParser parser,
                   LoadingDialog loadingDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingDialog = loadingDialog;
        //下拉刷新
        this.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static PaymentLogList create(Context ctx, SwipeRefreshLayout refreshLayout,
                                        RecyclerView recyclerView,
                                        RechargeRecordParser parser,
                                        LoadingDialog loadingDialog) {
        return new PaymentLogList(ctx, refreshLayout, recyclerView, parser, loadingDialog);
    }

    @Override
    public void onRefresh() { //下拉刷新
        // Shows the spinner at once, because the reload waits 2000 ms on the AppUtils handler.
        refreshLayout.setRefreshing(true);
        pageNo = 1;
        // Restored to 10 so the reload asks for a full first page.
        pageSize = 10;
        AppUtils.getHandler().postDelayed(new PaymentLogRefresher(this), 2000);
    }

    /**
     * Posts current, size and keyword to /api/1/user/paymentlog and shows loadingDialog, which
     * PaymentLogResponse dismisses when the reply arrives; no network check is made here.
     */
    public void requestPaymentLogs() {
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        params.put("keyword", "");

        loadingDialog.show();
        Map<String, Object> m = new WeakHashMap<>();
        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new PaymentLogResponse(this);
        ApiRequest request = new ApiRequest("/api/1/user/paymentlog", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    /**
     * Uses the same body and endpoint but shows no dialog; the reply goes to
     * PaymentLogAppendCallback, so the page is added to the current adapter.
     */
    public final void requestPaymentLogsSilently() {
        JSONObject params = new JSONObject();
        params.put("current", pageNo);
        params.put("size", pageSize);
        params.put("keyword", "");
        Map<String, Object> m = new WeakHashMap<>();


        String jsonString = params.toString();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);

        SuccessCallback successCallback = new PaymentLogAppendCallback(this);
        ApiRequest request = new ApiRequest("/api/1/user/paymentlog", m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {

        // Raised before the delayed check, so PaymentLogLoadMore tests the page it is about to
        // fetch.
        pageNo += 1;
        AppUtils.getHandler().postDelayed(new PaymentLogLoadMore(this), 1000);
    }
}
