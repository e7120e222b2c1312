/*
 * Runs a paged user-message list from one endpoint: loadMessages fetches a page that
 * MessageListCallback turns into a new adapter, and loadMoreMessages fetches a page that
 * MessageAppendCallback appends. onRefresh and onLoadMoreRequested set currentPage and then post
 * delayed lambdas on the shared handler, and those lambdas call the loaders, so currentPage,
 * pageSize and totalCount are read when the lambdas run, not when they are posted.
 */
package app.favorite.pages;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.util.AppUtils;

import app.course.parse.MessageListParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MessageAdapter;
import app.ui.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

/**
 * Paged list of user messages with pull-to-refresh. onRefresh reloads page 1, and onLoadMoreRequested() fetches the
 * next page after one second.
 */
public class MessageListView implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public MessageAdapter messageAdapter;

    public LoadingDialog progressDialog;

    /**
     * onRefresh resets it to this same 10.
     */
    public int pageSize = 10;

    public int currentPage = 1;

    /**
     * Set by MessageListCallback from the server total; the load-more lambda divides it by
     * pageSize.
     */
    public int totalCount;

    public Context context;

    public MessageListView(Context context, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, MessageListParser messageListParser, LoadingDialog progressDialog) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.progressDialog = progressDialog;
        this.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Bumped before the delay so the lambda checks the page about to be requested.
        this.currentPage = this.currentPage + 1;
        AppUtils.getHandler().postDelayed(() -> {
            // Unlike the video and material lists, the equality check here also adds 1. With total
            // 25 and size 10 the quotient is 2: page 3 loads then calls loadMoreEnd(true), and page 4 onward
            // only calls loadMoreEnd(true).
            if (currentPage > Math.floor((double) (totalCount / pageSize) + 1)) {
                messageAdapter.loadMoreEnd(true);
                return;
            }
            // On the last page loadMoreEnd is called right after the request is posted, not from
            // MessageAppendCallback.
            if (currentPage == Math.floor((double) (totalCount / pageSize) + 1)) {
                MessageListView.this.loadMoreMessages();
                messageAdapter.loadMoreEnd(true);
                return;
            }
            MessageListView.this.loadMoreMessages();
        }, 1000);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        this.currentPage = 1;
        this.pageSize = 10;
        AppUtils.getHandler().postDelayed(() -> {
            // messageAdapter must already exist here, since it is used without a null check;
            // MessageListCallback creates it.
            messageAdapter.getData().clear();
            MessageListView.this.loadMessages();
            // Turned off right after loadMessages returns; MessageListCallback also turns it off
            // when the response arrives.
            refreshLayout.setRefreshing(false);
        }, 2000);
    }

    public void loadMessages() {
        // Offline, a toast is shown and nothing is sent, so a refresh leaves the list as the
        // lambda cleared it.
        if (!AppUtils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        jsonObject.put("size", pageSize);
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // This callback replaces the adapter, whereas loadMoreMessages uses MessageAppendCallback
        // to add to it.
        SuccessCallback videoPageCallback = new MessageListCallback(this);
        app.net.ApiRequest ar = new ApiRequest("/api/1/user/message/list", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }

    public final void loadMoreMessages() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", this.currentPage);
        jsonObject.put("size", this.pageSize);
        WeakHashMap parameterFields = new WeakHashMap();
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        SuccessCallback videoPageCallback = new MessageAppendCallback(this);
        app.net.ApiRequest ar = new ApiRequest("/api/1/user/message/list", parameterFields, null, null, null, videoPageCallback, null, null, body, null, null);
        ar.post();
    }
}
