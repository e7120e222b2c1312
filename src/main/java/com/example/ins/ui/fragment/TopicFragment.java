/*
 * Lists topics in a pull-to-refresh RecyclerView and picks topic type 0 or 1 from the "type"
 * argument. initView creates the dialog, reads the argument and registers this fragment as the
 * refresh listener. loadData then calls requestTopics, which shows the dialog and sends a request
 * whose result goes to a TopicDataCallback holding this fragment and the type. The static
 * accessors let code holding a fragment reference read the dialog and type, read or set the
 * adapters, and start requestTopics.
 */
package com.example.ins.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.ui.dialog.LoadingDialog;
import app.fragment.BaseFragment;
import app.net.ApiRequest;
import app.ui.adapter.TopicAdapter;
import app.ui.adapter.FollowedTopicAdapter;
import app.ui.learn.TopicDataCallback;
import app.ui.learn.TopicRefreshTask;


import java.util.WeakHashMap;
import common.util.AppUtils;

public class TopicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    public SwipeRefreshLayout mSwipeTopic;

    public RecyclerView mRvTopic;

    /**
     * Both adapters start null, and within this class only the static setters assign them.
     */
    public TopicAdapter topicAdapter;
    public FollowedTopicAdapter catalogAdapter;

    public String type="0";

    public static LoadingDialog getDialog(TopicFragment fragment) {
        return fragment.dialog;
    }

    public static TopicAdapter getTopicAdapter(TopicFragment fragment) {
        return fragment.topicAdapter;
    }

    public static FollowedTopicAdapter getCatalogAdapter(TopicFragment fragment) {
        return fragment.catalogAdapter;
    }

    public static String getType(TopicFragment fragment) {
        return fragment.type;
    }

    /**
     * Returns the adapter it stored, so a caller can assign and use it in one expression.
     */
    public static TopicAdapter setTopicAdapter(TopicFragment fragment, TopicAdapter topicAdapter) {
        fragment.topicAdapter = topicAdapter;
        return topicAdapter;
    }

    public static FollowedTopicAdapter setCatalogAdapter(TopicFragment fragment, FollowedTopicAdapter catalogAdapter) {
        fragment.catalogAdapter = catalogAdapter;
        return catalogAdapter;
    }

    public static void loadTopics(TopicFragment fragment, int topic_type) {
        fragment.requestTopics(topic_type);
    }

    @Override
    public Object getLayout() {
        return 2131493074;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        dialog = new LoadingDialog(getActivity(), "", 2131820779);
        // Read here, before loadData, because loadData only compares it; a missing key gives "0".
        type = getArguments().getString("type", "0");

        mSwipeTopic.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置下拉刷新按钮的距离，并且放大动画才会有效果
        mSwipeTopic.setProgressViewOffset(true,0,100);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRvTopic.setLayoutManager(layoutManager);
        mRvTopic.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(getActivity(),2131099787),2));//分割线

        // Pull-to-refresh gestures go to onRefresh below.
        mSwipeTopic.setOnRefreshListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Maps the string argument to the int topic type; any other value sends no request.
        if (type.equals("0")) {
            requestTopics(0);
        }else if(type.equals("1")){
            requestTopics(1);
        }
    }

    public final void requestTopics(int topic_type) {

        // Without a network, nothing is sent and no dialog is shown; instead a long toast shows
        // the string resource.
        if (AppUtils.isNetworkAvailable(getActivity())){
            dialog.show();

            // The parameter map is empty; topic_type goes only to the callback object.
            WeakHashMap <String, Object> params = new WeakHashMap<>();

            new ApiRequest("/api/1/topic/list",params,null,null,null,new TopicDataCallback(this,topic_type),null,null,null,null,null).get();
        }else{
            Toast.makeText(getActivity(), getActivity().getResources().getString(2131755397), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onRefresh() {
        // Runs the refresh task 2000 ms later on the shared handler, not right away.
        AppUtils.getHandler().postDelayed(new TopicRefreshTask(this), 2000);
    }
}
