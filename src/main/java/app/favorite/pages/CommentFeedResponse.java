/*
 * Handles a first comment-feed reply. On code 200 it records total, builds a fresh
 * CommentListAdapter from the parsed items, registers the owner for load-more and installs the
 * adapter on the RecyclerView; any other code shows the server's msg.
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

public class CommentFeedResponse implements SuccessCallback {

    public final CommentFeedLoader owner;

    public CommentFeedResponse(CommentFeedLoader pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        //全部数据
        JSONObject jsonObj = JSON.parseObject(success);
        //返回代码
        Integer code = jsonObj.getInteger("code");

        // code is unboxed for this comparison, so a reply without a code field throws
        // NullPointerException.
        if (code == 200) {

            JSONObject dataObj = jsonObj.getJSONObject("data");
            // getString accepts total as a number or as text, but a missing or non-numeric value
            // makes parseInt throw NumberFormatException.
            owner.total = Integer.parseInt(dataObj.getString("total"));

            BaseDataSet bds = new CommentParser();
            bds.data = success;
            ArrayList<DataMap> list = bds.getItems();

            // Replacing the adapter discards any items appended to the previous one.
            owner.adapter = new CommentListAdapter(owner.context, list, "");
            // Each new adapter needs the owner registered again, or later pages would never be
            // requested.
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
