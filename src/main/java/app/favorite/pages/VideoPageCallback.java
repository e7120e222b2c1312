/*
 * Handles the first-page response for favorite videos: it closes the progress dialog and refresh
 * spinner. On code 200 it records the total, parses the items with VideoListParser and installs a
 * new VideoItemAdapter hooked to the owner's load-more listener; otherwise it shows the server
 * message.
 */
package app.favorite.pages;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.VideoItemAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class VideoPageCallback implements SuccessCallback {
    public final VideoListView owner;

    public VideoPageCallback(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Both are closed before the code check so neither stays up when the server reports an
        // error.
        owner.progressDialog.dismiss();
        owner.refreshLayout.setRefreshing(false);
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getInteger("code");
        if (code == 200) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            owner.totalCount = Integer.parseInt(jsonObject2.getString("total"));
            // A zero total only adds a message; an empty adapter is still installed.
            if (owner.totalCount == 0) {
                MessageDialogs.showLong(owner.context, owner.context.getResources().getString(2131755183));
            }
            BaseDataSet videoListParser = new VideoListParser();
            videoListParser.data = result;
            ArrayList<DataMap> maps = videoListParser.getItems();
            owner.videoAdapter = new VideoItemAdapter(this.owner.context, maps);
            owner.videoAdapter.setOnLoadMoreListener(owner, owner.recyclerView);
            owner.recyclerView.setAdapter(owner.videoAdapter);
        } else {
            MessageDialogs.showLong(owner.context, jsonObject.getString("msg"));
        }
    }
}
