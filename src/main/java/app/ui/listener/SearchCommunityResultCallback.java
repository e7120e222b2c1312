/*
 * Fills the community search results: CommunityPostParser parses the raw response, a non-empty
 * list gets a fresh ShareListAdapter, and an empty one shows the empty-content text instead.
 */
package app.ui.listener;

import android.view.View;

import app.course.parse.CommunityPostParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ShareListAdapter;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.SearchCommunity;

import java.util.ArrayList;

public class SearchCommunityResultCallback implements SuccessCallback {

    public final SearchCommunity community;

    public SearchCommunityResultCallback(SearchCommunity community) {
        this.community = community;
    }

    @Override
    public void onSuccess(String response) {

        // 获取返回数据
        JSONObject jsonObject = JSON.parseObject(response);
        // total must be a numeric string under data, or parseInt throws and nothing below runs.
        String string = jsonObject.getJSONObject("data").getString("total");
        //Integer.parseInt(string) 类型转化从String 转化为int
        int total = Integer.parseInt(string);
        BaseDataSet dataSet = new CommunityPostParser();
        // The parser works on the data field, so it must be set before getItems is called.
        dataSet.data = response;
        // 解析数据
        ArrayList items = dataSet.getItems();
        AppLog.logTagged("TAG", (Object) (items + "数据"));
        if (items.size() != 0) {
            //显示
            //设置适配器
            community.adapter = new ShareListAdapter(community, items);
            community.mRvSearchCommunity.setAdapter(community.adapter);
            community.mTvContentNull.setVisibility(View.GONE);
            community.mRvSearchCommunity.setVisibility(View.VISIBLE);
        } else {
            community.mTvContentNull.setVisibility(View.VISIBLE);
            community.mRvSearchCommunity.setVisibility(View.GONE);
        }
    }
}
