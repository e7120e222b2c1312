package app.ui.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.ins.ui.activity.MyNewWordsActivity;

public class MyNewWordsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyNewWordsActivity activity;

    public MyNewWordsPageChangeListener(MyNewWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected page is bound before any further page is requested.
        MyNewWordsActivity.invokeBindItemViews(activity, (View) MyNewWordsActivity.getPageViews(activity).get(position), position);
        // A further page loads only on the last loaded view and only if another word follows,
        // e.g. position 8 of 10 may load and 9 does not. The static index is raised before the request.
        if (position + 1 == MyNewWordsActivity.getPageViews(activity).size()
                && position + 1 < MyNewWordsActivity.getTotalCount(activity)) {
            MyNewWordsActivity.pageIndex++;
            MyNewWordsActivity.invokeLoadPage(activity, MyNewWordsActivity.pageIndex, MyNewWordsActivity.getWordsAdapter(activity), MyNewWordsActivity.getPagerAdapter(activity));
        }
    }
}
