/*
 * Handles the first-page reply for TrainingHistoryList. It clears the dialog and spinner. On code
 * 200 it then stores total, builds a ShareAdapter from the items a DailyPracticeParser extracts,
 * wires load-more to the owner and installs the adapter; other codes show the server's msg.
 */
package app.favorite.pages;

import app.course.parse.DailyPracticeParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ShareAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class CommunityPostResponse implements SuccessCallback {

    public final TrainingHistoryList owner;

    public CommunityPostResponse(TrainingHistoryList pageType) {
        owner = pageType;
    }

    @Override
    public void onSuccess(String success) {
        // Cleared first, so neither stays on screen when the reply carries an error code.
        owner.loadingDialog.dismiss();
        owner.refreshLayout.setRefreshing(false);

        //全部数据
        JSONObject jsonObj = JSON.parseObject(success);
        //返回代码
        Integer code = jsonObj.getInteger("code");

        // A missing code gives null, which throws NullPointerException when unboxed here.
        if (code == 200) {

            JSONObject dataObj = jsonObj.getJSONObject("data");
            // total drives TrainingHistoryLoadMore; for example, 12 with pageSize 10 makes page 12
            // / 10 + 1 = 2 the last one requested.
            owner.total = Integer.parseInt(dataObj.getString("total"));

            BaseDataSet bds = new DailyPracticeParser();
            bds.data = success;
            ArrayList<DataMap> list = bds.getItems();
            // The new adapter replaces the old one, so items that CommunityPostAppendCallback
            // appended before the refresh are dropped.
            owner.adapter = new ShareAdapter(owner.context, list);
            owner.adapter.setOnLoadMoreListener(owner, owner.recyclerView);//上拉加载
            owner.recyclerView.setAdapter(owner.adapter);
        } else {

            //异常信息
            String message = jsonObj.getString("msg");

            //弹窗
            MessageDialogs.showLong(owner.context, message);
        }
    }
}
