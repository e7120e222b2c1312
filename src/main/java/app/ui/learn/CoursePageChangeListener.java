package app.ui.learn;

import androidx.viewpager.widget.ViewPager;

import com.example.ins.ui.fragment.CourseFragment;

/**
 * Page change listener that ignores every callback: selection, scroll state and scroll offsets all
 * reach empty bodies, and the fragment argument is not stored.
 */
public class CoursePageChangeListener implements ViewPager.OnPageChangeListener {
    public CoursePageChangeListener(CourseFragment frag) {
    }

    @Override
    public void onPageSelected(int pos) {
    }

    @Override
    public void onPageScrollStateChanged(int pos) {
    }

    @Override
    public void onPageScrolled(int pos, float offset, int offsetPixels) {
    }
}
