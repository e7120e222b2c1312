/*
 * Builds the video list tabs from the activity's labels, with one tab title and one fragment per
 * label. They are collected in parallel lists that feed the pager adapter, which is created once
 * and reused afterwards. It then adds the tab-selected listener, attaches the adapter and links
 * the tabs to the pager. Fixed or scrollable tab mode is chosen by comparing the summed measured
 * width of the TabLayout's children to the screen width. Nothing happens when labels are null.
 */
package app.ui.listener;

import androidx.fragment.app.Fragment;
import common.util.AppUtils;

import android.view.View;

import app.fragment.FragmentListPagerAdapter;

import com.example.ins.ui.activity.VideoListActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoListTabSetupTask implements Runnable {
    public final VideoListActivity activity;


    public VideoListTabSetupTask(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void run() {
        if (VideoListActivity.getLabels(this.activity) != null) {
            List<String> labelList = new ArrayList<>();
            List<Fragment> labelFragmentList = new ArrayList<>();
            // The name list and fragment list are filled in the same order, so index i in each
            // refers to the same label.
            for (int i = 0; i < VideoListActivity.getLabels(this.activity).size(); i++) {
                labelList.add(VideoListActivity.getLabels(this.activity).get(i).getName());
                labelFragmentList.add(VideoListActivity.newLabelFragment(VideoListActivity.getLabels(this.activity).get(i)));
                TabLayout tabLayout = this.activity.mTabVideo;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(VideoListActivity.getLabels(this.activity).get(i).getName());
                tabLayout.addTab(tab);
            }
            // The first run creates the adapter; later runs swap the new fragments and titles into
            // the existing one.
            if (VideoListActivity.getPagerAdapter(this.activity) == null) {
                VideoListActivity videoListActivity = this.activity;
                VideoListActivity.setPagerAdapter(videoListActivity, new FragmentListPagerAdapter(videoListActivity.getSupportFragmentManager(), labelFragmentList, labelList));
            } else {
                VideoListActivity.getPagerAdapter(this.activity).setFragments(this.activity.getSupportFragmentManager(), labelFragmentList, labelList);
            }
            // Each run adds another tab-selected listener; earlier ones stay registered.
            this.activity.mTabVideo.addOnTabSelectedListener(new VideoListTabSelectedListener(this));
            this.activity.mViewPagerVideo.setAdapter(VideoListActivity.getPagerAdapter(this.activity));
            VideoListActivity videoListActivity2 = this.activity;
            // setupWithViewPager populates the tabs from the adapter's page titles, so the titles
            // in labelList decide the final tab text.
            videoListActivity2.mTabVideo.setupWithViewPager(videoListActivity2.mViewPagerVideo);
            TabLayout tabLayout = this.activity.mTabVideo;
            // Fixed tabs when all of them fit on the screen, scrollable otherwise
            int viewsWidth = 0;
            // Each direct child is measured with spec 0, which is UNSPECIFIED, so getMeasuredWidth
            // gives its unconstrained width.
            for (int j = 0; j < tabLayout.getChildCount(); j++) {
                View view2 = tabLayout.getChildAt(j);
                view2.measure(0, 0);
                viewsWidth += view2.getMeasuredWidth();
            }
            // Example: children totalling 900 px on a 1080 px wide screen give mode 1, MODE_FIXED;
            // 1200 px gives mode 0, MODE_SCROLLABLE. A total exactly equal to the screen width
            // counts as fitting.
            if (viewsWidth <= AppUtils.getApp().getResources().getDisplayMetrics().widthPixels) {
                tabLayout.setTabMode(1);
            } else {
                tabLayout.setTabMode(0);
            }
        }
    }
}
