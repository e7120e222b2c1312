package app.ui.learn;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.fragment.CourseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

/**
 * Reports each tab selection as an analytics event through StatService, tagged with the selected
 * tab's title. Unselect and reselect do nothing.
 */
public class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseFragment fragment;

    public CourseTabSelectedListener(CourseFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HashMap event = new HashMap();
        // tab.getPosition() indexes the titles list, so the list must hold one title per tab.
        event.put("type", CourseFragment.getTitles(this.fragment).get(tab.getPosition()));
        // Each selection adds a count of 1 under this event id and label, with the title map
        // attached as attributes.
        StatService.onEvent(this.fragment.getContext(), "cliclkCourseList", "课程选择", 1, event);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
