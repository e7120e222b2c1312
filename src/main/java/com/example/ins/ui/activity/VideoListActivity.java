/*
 * Loads material categories and shows them as tabs over a ViewPager. init checks the network and
 * either shows an error toast or sends a GET to /api/1/categoryGroupClassify with a
 * VideoListLabelCallback built from this activity. The static getters and setters let outside code
 * store the labels and the pager adapter on the activity. postTabSetup runs a
 * VideoListTabSetupTask 200 ms later through the message handler, and newLabelFragment builds one
 * MaterialListFragment per label.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import app.fragment.FragmentListPagerAdapter;
import app.net.ApiRequest;
import app.ui.learn.MaterialListFragment;
import app.ui.listener.VideoListLabelCallback;
import app.ui.listener.VideoListMessageHandler;
import app.ui.listener.VideoListTabSetupTask;

import common.util.AlertUtil;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LabelBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class VideoListActivity extends BaseActivity {


    public TabLayout mTabVideo;
    public ViewPager mViewPagerVideo;

    public FragmentListPagerAdapter pagerAdapter;

    public List<LabelBean> labels = new ArrayList<>();

    /**
     * Static, so every instance shares them; newLabelFragment copies classifyId into each fragment
     * at the moment it is created.
     */
    public static String groupId;
    public static String classifyId;

    /**
     * A VideoListMessageHandler tied to this activity; postTabSetup queues its work on it.
     */
    public Handler handler = new VideoListMessageHandler(this);


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //课程分类
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.network_error, this, 1);
        } else {
            // No query parameters are sent.
            WeakHashMap<String, String> parameters = new WeakHashMap<>();
            final VideoListLabelCallback VideoListLabel = new VideoListLabelCallback(this);
            ApiRequest request = new ApiRequest("/api/1/categoryGroupClassify", parameters, null, null, null, VideoListLabel, null, null, null, null, null);
            request.get();
        }
    }

    public void postTabSetup() {
        // The 200 ms delay runs the setup task after the current message rather than immediately.
        handler.postDelayed(new VideoListTabSetupTask(this), 200);
    }

    public static MaterialListFragment newLabelFragment(LabelBean label) {
        MaterialListFragment fragment = new MaterialListFragment();

        Bundle b = new Bundle();
        // nrId is the label's id and zlId the shared classifyId; for example, label id "7" with
        // classifyId "2" gives nrId=7 and zlId=2.
        b.putString("nrId", label.getId());
        b.putString("zlId", classifyId);

        fragment.setArguments(b);
        return fragment;
    }

    public static List<LabelBean> getLabels(VideoListActivity activity) {
        return activity.labels;
    }

    /**
     * Assigns the list and returns the same list.
     */
    public static List<LabelBean> setLabels(VideoListActivity activity, List<LabelBean> labels) {
        return activity.labels = labels;
    }

    public static Handler getHandler(VideoListActivity activity) {
        return activity.handler;
    }

    public static void postPageLoad(VideoListActivity activity) {
        activity.postTabSetup();
    }

    public static FragmentListPagerAdapter getPagerAdapter(VideoListActivity activity) {
        return activity.pagerAdapter;
    }

    public static FragmentListPagerAdapter setPagerAdapter(VideoListActivity activity, FragmentListPagerAdapter adapter) {
        return activity.pagerAdapter = adapter;
    }
}
