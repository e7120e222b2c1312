/*
 * Handles the first-page response for user messages: it stops the refresh spinner and reads the
 * response code. On 200 it stores the total, parses the items and installs a new MessageAdapter
 * bound to the owner's load-more listener; any other code shows the server message.
 */
package app.favorite.pages;

import android.util.Log;

import app.course.parse.MessageListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MessageAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class MessageListCallback implements SuccessCallback {
    public final MessageListView owner;

    public MessageListCallback(MessageListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Stopped before parsing so the spinner also ends when the code is not 200.
        owner.refreshLayout.setRefreshing(false);
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getInteger("code");
        ArrayList<DataMap> maps;
        if (code == 200) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            owner.totalCount = Integer.parseInt(jsonObject2.getString("total"));
            BaseDataSet messageListParser = new MessageListParser();
            messageListParser.data = result;
            maps = messageListParser.getItems();
            Log.e("RefreshMessage", " httpMessage ****** ; data = " + maps.size());
            // A new adapter replaces the old one, so items appended by earlier load-more calls are
            // dropped.
            owner.messageAdapter = new MessageAdapter(this.owner.context, maps);
            owner.messageAdapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.messageAdapter);
        } else {
            MessageDialogs.showLong(owner.context, jsonObject.getString("msg"));
        }
    }
}
