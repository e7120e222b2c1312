package app.ui.learn;

import androidx.viewpager.widget.ViewPager;

import com.example.ins.ui.fragment.CourseFragment;

/**
 * All three page callbacks are empty, and the fragment argument is not stored.
 */
public class CoursePageChangeListener implements ViewPager.OnPageChangeListener {
    public CoursePageChangeListener(CourseFragment frag) {
    }

    @Override
    public void b(int pos) {
    }

    @Override
    public void a(int pos) {
    }

    @Override
    public void a(int pos, float offset, int offsetPixels) {
    }
}
