/*
 * Shows a favorites list whose content depends on the "type" argument. initView creates the
 * loading dialog and sets up the refresh layout and list. loadData then reads the argument and
 * hands the views and the dialog to a list object, which loads materials for "0" or videos for
 * "1".
 */
package com.example.ins.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.ui.dialog.LoadingDialog;
import app.fragment.BaseFragment;
import app.favorite.pages.MaterialListView;
import app.favorite.pages.VideoListView;
import app.course.parse.VideoListParser;

public class MyFavoriteFragment extends BaseFragment {

    public SwipeRefreshLayout mSwipeFavorite;

    public RecyclerView mRvFavorite;

    /**
     * Starts as "0", but loadData overwrites it from the arguments.
     */
    public String type="0";

    @Override
    public Object getLayout() {
        return 2131493070;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Replaces the inherited dialog; loadData later passes this instance to the list object,
        // so initView must run first.
        dialog = new LoadingDialog(getActivity(), "", 2131820779);
        
        mSwipeFavorite.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置下拉刷新按钮的距离，并且放大动画才会有效果
        mSwipeFavorite.setProgressViewOffset(true,0,100);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRvFavorite.setLayoutManager(layoutManager);
        mRvFavorite.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(getActivity(), 2131099787),40));//分割线
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Needs arguments to be set; a missing key yields "0". Any value other than "0" or "1"
        // loads nothing.
        type = getArguments().getString("type", "0");
        if (type.equals("0")) {
            new MaterialListView(getActivity(), mSwipeFavorite, mRvFavorite, new VideoListParser(),dialog).loadMaterials();
        }else if(type.equals("1")){
            new VideoListView(getActivity(), mSwipeFavorite, mRvFavorite, new VideoListParser(),dialog).loadVideos();
        }
    }
}
