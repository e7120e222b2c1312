/*
 * Fetches pages of comments for one target and type and feeds them to a CommentListAdapter as the
 * list scrolls. onLoadMoreRequested advances pageNo and schedules a CommentFeedLoadMore, which
 * calls requestComments. That reply goes to CommentFeedAppendCallback, which appends to the
 * adapter. The adapter, pageNo, pageSize and total are public fields shared with those classes and
 * with CommentFeedResponse, which creates the adapter and sets total.
 */
package app.favorite.pages;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.course.parse.CommentParser;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommentListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import common.util.AppUtils;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.WeakHashMap;

public class CommentFeedLoader implements BaseQuickAdapter.RequestLoadMoreListener {

    //UI
    public Context context;
    public CommentListAdapter adapter;
    public RecyclerView recyclerView;
    //page
    public String type;
    public String targetId;
    /**
     * pageSize and pageNo go into every request body as "size" and "current".
     */
    public int pageSize = 10;
    public int pageNo = 1;
    /**
     * total stays 0 until CommentFeedResponse stores the server's count, and the load-more check
     * divides it by pageSize.
     */
    public int total;


    /**
     * Only stores references; nothing is requested until requestComments or a load-more runs.
     */
    public CommentFeedLoader(Context context,
                      RecyclerView recyclerView,
                      CommentParser parser,
                      String type,
                      String targetId) {
        //UI
        this.context = context;
        this.recyclerView = recyclerView;
        this.type = type;
        this.targetId = targetId;


    }

    /**
     * Builds /api/1/comment/{targetId}/{type}/list, so targetId "7" and type "a" give
     * /api/1/comment/7/a/list, and posts {"current": pageNo, "size": pageSize} as JSON.
     */
    public final void requestComments() {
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

        SuccessCallback successCallback = new CommentFeedAppendCallback(this);
        ApiRequest request = new ApiRequest(urlString, m, null, null, null, successCallback,
                null, null, requestBody, null, null);
        request.post();
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the delayed check, so CommentFeedLoadMore tests the page it is
        // about to fetch; it then runs after 1000 ms on the AppUtils handler.
        pageNo += 1;
        AppUtils.getHandler().postDelayed(new CommentFeedLoadMore(this), 1000);
    }

}
