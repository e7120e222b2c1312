/*
 * Searches community posts. initViews installs an editor-action listener on the search box, and
 * init sets up a vertical list. loadCommunityPosts checks connectivity, then posts a JSON body for
 * the first page to the list endpoint of the given community, with query parameters built by
 * AlertUtil.buildParams. SearchCommunityResultCallback receives the result, and the adapter and
 * empty-state text fields are there for it to use.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;
import app.ui.adapter.ShareListAdapter;
import app.ui.listener.SearchCommunityEditorListener;
import app.ui.listener.SearchCommunityResultCallback;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;

import common.util.AppUtils;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;
import common.util.AlertUtil;

public class SearchCommunity extends BaseActivity {

    public AppCompatEditText mEditSearchCommunity;
    public RecyclerView mRvSearchCommunity;
    public AppCompatTextView mTvContentNull;
    public ShareListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return 2131492959;
    }

    @Override
    public void initViews() {
        // Runs from initViews, so the search box must already be bound by this point.
        mEditSearchCommunity.setOnEditorActionListener(new SearchCommunityEditorListener(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mEditSearchCommunity.setFocusable(true);
        mEditSearchCommunity.requestFocus();
        // Vertical, not reversed; the setter repeats the orientation the constructor already set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvSearchCommunity.setLayoutManager(layoutManager);
    }

    /**
     * Offline, only a toast is shown and no request goes out.
     */
    public void loadCommunityPosts(String communityId,String keyword) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
            return;
        }
        JSONObject requestBody = new JSONObject();
        // "current" is sent as the string "1", so every search asks for the first page.
        requestBody.put("current", "1");
        // Takes 10, the JSON body, the names "size" and "keyword", and the search text.
        WeakHashMap<String, Object> params = AlertUtil.buildParams(10, requestBody, "size", "keyword", keyword);

        // The community id is appended to the path as given, without any check.
        String url = "/api/1/communitypost/list/" + communityId;
        String s = requestBody.toString();
        RequestBody requestBodyCommunity = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                s);
        new ApiRequest(url, params, null, null, null, new SearchCommunityResultCallback(this), null, null, requestBodyCommunity, null, null).post();
    }

}
