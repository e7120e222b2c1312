/*
 * Handles a first-page reply for a MaterialListView. It clears the progress dialog and spinner. On
 * code 200 it then stores totalCount, shows a notice when the count is zero, and installs a new
 * ContentAdapter built from VideoListParser items with load-more wired to the owner; other codes
 * show the server's msg.
 */
package app.favorite.pages;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ContentAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class RecordListResponse implements SuccessCallback {

    public final MaterialListView owner;

    public RecordListResponse(MaterialListView pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {

        // Both are cleared before parsing, so they close on error codes as well.
        owner.progressDialog.dismiss();
        owner.refreshLayout.setRefreshing(false);

        //全部数据
        JSONObject jsonObj = JSON.parseObject(success);
        //返回代码
        Integer code = jsonObj.getInteger("code");
        // A reply without code yields null, and unboxing it here throws NullPointerException.
        if (code == 200) {
            JSONObject dataObj = jsonObj.getJSONObject("data");
            owner.totalCount = Integer.parseInt(dataObj.getString("total"));
            // A zero count shows a string resource as a message, but the adapter is still built
            // below, so the list is replaced with whatever the parser returns.
            if (owner.totalCount == 0) {
                MessageDialogs.showLong(owner.context,
                        owner.context.getResources().getString(2131755183));
            }
            BaseDataSet bds = new VideoListParser();
            bds.data = success;
            ArrayList<DataMap> list = bds.getItems();
            owner.materialAdapter = new ContentAdapter(owner.context, list);
            // The owner is passed as the load-more listener, so MaterialListView must implement
            // the listener type this call takes.
            owner.materialAdapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.materialAdapter);
        } else {
            //异常信息
            String message = jsonObj.getString("msg");
            //弹窗
            MessageDialogs.showLong(owner.context, message);
        }
    }
}
