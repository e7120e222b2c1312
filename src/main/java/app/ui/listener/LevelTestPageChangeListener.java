/*
 * Keeps the level-test progress label in step with the ViewPager by rewriting it on every scroll
 * callback; page selection and scroll-state changes are ignored.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import common.util.AlertUtil;

import com.example.ins.ui.activity.LevelTestActivity;

public class LevelTestPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LevelTestActivity activity;

    public LevelTestPageChangeListener(LevelTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the first visible page while dragging, so the count shown is position + 1
        // over moduleGroups.size(), for example 2/10 at position 1 of ten groups.
        activity.mTvLevelTestNum.setText(AlertUtil.newBuilder("等级测试").append(position + 1).append("/").append(LevelTestActivity.moduleGroups.size()).toString());
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
