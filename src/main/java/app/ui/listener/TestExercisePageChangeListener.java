/*
 * Keeps the question counter of the exercise pager current and signals the activity's handler
 * whenever a page is selected.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import common.util.AlertUtil;

import com.example.ins.ui.activity.TestExerciseActivity;

public class TestExercisePageChangeListener implements ViewPager.OnPageChangeListener {

    private final TestExerciseActivity activity;

    public TestExercisePageChangeListener(TestExerciseActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int index, float percent, int pixel) {
        // Updated on every scroll callback from the page index: index 0 with 20 groups shows
        // 第1题/共20题; the total comes from the static moduleGroups list.
        activity.mTvTestNum.setText(AlertUtil.newBuilder("第").append(index+1).append("题/共").append(TestExerciseActivity.moduleGroups.size())
                .append("题").toString());
    }

    @Override
    public void onPageSelected(int index) {
        TestExerciseActivity.getHandler(activity).obtainMessage();
        // Message 1 goes to the activity's handler on each page selection.
        TestExerciseActivity.getHandler(activity).sendEmptyMessage(1);
    }

    @Override
    public void onPageScrollStateChanged(int index) {

    }
}
