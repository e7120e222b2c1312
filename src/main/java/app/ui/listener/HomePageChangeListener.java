package app.ui.listener;

import c.l.a.a.b_2;

import com.example.ins.ui.activity.HomeActivity;

public class HomePageChangeListener implements b_2 {

    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens for this callback; only b reacts.
     */
    @Override
    public void a(int i) {

    }

    /**
     * Keeps the selected tab in step with the page at position.
     */
    @Override
    public void b(int position) {
        HomeActivity.selectTab(activity, position);
    }

}
