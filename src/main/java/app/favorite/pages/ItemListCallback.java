/*
 * Builds the first page of community posts from a successful list response. It dismisses the
 * loading dialog and checks the response code. On 200 it stores the server total on the owner and
 * installs a fresh adapter wired for load-more; for any other code it shows the server message.
 */
package app.favorite.pages;

import app.course.parse.CommunityPostParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommunityPostAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class ItemListCallback implements SuccessCallback {
    public final CommunityPostList owner;

    public ItemListCallback(CommunityPostList owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        owner.loadingDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getInteger("code");
        if (code == 200) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            // The total arrives under data as a string and is parsed to an int before being stored
            // on the owner.
            owner.total = Integer.parseInt(jsonObject2.getString("total"));
            BaseDataSet messageListParser = new CommunityPostParser();
            messageListParser.data = result;
            ArrayList<DataMap> maps = messageListParser.getItems();
            owner.adapter = new CommunityPostAdapter(this.owner.context, maps);
            owner.adapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.adapter);
        } else {
            MessageDialogs.showLong(owner.context, jsonObject.getString("msg"));
        }
    }
}
