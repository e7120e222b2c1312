/*
 * Handles the reply to CommentPageList.requestCommentPage. It first clears the loading dialog and
 * refresh spinner. On code 200 it then stores total and installs a new adapter with load-more
 * wired to the owner; any other code shows the server's msg.
 */
package app.favorite.pages;

import app.course.parse.CommentParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommentListAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * First-page handler for CommentPageList; replaces the adapter with a CommentListAdapter built with the
 * owner's keyword.
 */
public class CommentPageResponse implements SuccessCallback {

    public final CommentPageList owner;

    public CommentPageResponse(CommentPageList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        // Both are cleared before parsing, so they close on error codes and even if the parsing
        // below throws.
        owner.loadingDialog.dismiss();
        owner.refreshLayout.setRefreshing(false);
        //全部数据
        JSONObject jsonObj = JSON.parseObject(success);
        //返回代码
        Integer code = jsonObj.getInteger("code");
        // A reply without code yields null, and unboxing it for this comparison throws
        // NullPointerException.
        if (code == 200) {
            JSONObject dataObj = jsonObj.getJSONObject("data");
            // data.total is read as text and parsed. For example, 25 gives total 25, so
            // CommentPageLoadMore's last fetched page is 25 / 10 + 1 = 3.
            owner.total = Integer.parseInt(dataObj.getString("total"));

            BaseDataSet bds = new CommentParser();
            bds.data = success;
            // The parser is given the whole response string, not only the data object.
            ArrayList<DataMap> list = bds.getItems();
            owner.adapter = new CommentListAdapter(owner.context, list, owner.keyword);
            //上拉加载
            owner.adapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.adapter);
        } else {
            //异常信息
            String message = jsonObj.getString("msg");
            //弹窗
            MessageDialogs.showLong(owner.context, message);
        }
    }
}
