/*
 * Forwards tab selections from the home tab bar to HomeActivity.selectTab with the chosen
 * position; reselecting the current tab does nothing.
 */
package app.ui.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.example.ins.ui.activity.HomeActivity;

public class HomePageChangeListener implements OnTabSelectListener {

    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselect(int i) {

    }

    @Override
    public void onTabSelect(int position) {
        HomeActivity.selectTab(activity, position);
    }

}
