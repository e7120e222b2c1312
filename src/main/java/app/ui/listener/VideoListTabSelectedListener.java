package app.ui.listener;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.VideoListActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class VideoListTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final VideoListTabSetupTask owner;

    public VideoListTabSelectedListener(VideoListTabSetupTask videoListTabSetupTask) {
        this.owner = videoListTabSetupTask;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * tab.getPosition() is used as an index into the labels, so tabs must stay in label order. Each call sends
     * one Baidu event with count 1 and the label name.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        HashMap<String, String> map = new HashMap<>();
        map.put("videoType", VideoListActivity.getLabels(this.owner.activity).get(position).getName());
        StatService.onEvent(this.owner.activity, "watchListVideo", "各类视频标签点击次数", 1, map);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
