/*
 * Shows community posts fetched by CommunityPostList in a pull-to-refresh RecyclerView. init
 * styles the SwipeRefreshLayout and sets up the list. It then hands both views, a
 * CommunityPostParser and the loading dialog to CommunityPostList and asks it for the first load.
 * Both view fields must already be bound by MyContentReleaseActivity_ViewBinding.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import app.data.model.DataSourceHolder;
import app.ui.dialog.LoadingDialog;
import app.favorite.pages.CommunityPostList;
import app.course.parse.CommunityPostParser;

public class MyContentReleaseActivity extends BaseActivity {

    public SwipeRefreshLayout mSwipMyContentRelease;

    public RecyclerView mRvMyContentRelease;

    public CommunityPostList presenter2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_content_release;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The inherited loadingDialog field is assigned here because the presenter built below
        // receives it as a constructor argument.
        loadingDialog = new LoadingDialog(this, "", R.style.LoadingTheme);
        //刷新动画颜色设置
        mSwipMyContentRelease.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light
                , android.R.color.holo_red_light);
        //修改刷新动画显示的位置
        mSwipMyContentRelease.setProgressViewOffset(true, 0, 100);

        // The layout manager and item decoration are set before the views are handed to the
        // presenter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvMyContentRelease.setLayoutManager(layoutManager);
        mRvMyContentRelease.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, R.color.line_color), 40));
        presenter2 = new CommunityPostList(this, mSwipMyContentRelease, mRvMyContentRelease,
                new CommunityPostParser(), loadingDialog);
        presenter2.requestCommunityPosts();
    }

}
