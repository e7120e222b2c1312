/*
 * Shows a message list in a pull-to-refresh RecyclerView. initView styles the refresh layout,
 * gives the list a vertical linear layout, and hands both views plus the inherited dialog to a
 * MessageListView. initData then asks that object to load messages, so initView must run first,
 * and the bound views must already be set by the binding class.
 */
package com.example.ins.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.BaseFragment;
import app.favorite.pages.MessageListView;
import app.course.parse.MessageListParser;

import com.baidu.mobstat.StatService;

public class MessageFragment extends BaseFragment {

    public SwipeRefreshLayout messageRefresh;

    public RecyclerView mRvMessage;

    public MessageListView presenter;

    @Override
    public Object getLayout() {
        return 2131493068;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Logs an analytics event each time the view is set up, not on each data load.
        StatService.onEvent(getContext(), "messageList", "消息列表", null);
        messageRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置下拉刷新按钮的距离，并且放大动画才会有效果
        messageRefresh.setProgressViewOffset(true,0,100);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRvMessage.setLayoutManager(layoutManager);

        // The list object is given the refresh layout and the list directly, along with a fresh
        // parser and the inherited dialog.
        presenter = new MessageListView(getActivity(), messageRefresh, mRvMessage, new MessageListParser(),dialog);

    }

    @Override
    public void initData() {
        // Uses presenter from initView; if it runs before initView, presenter is still null.
        presenter.loadMessages();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
