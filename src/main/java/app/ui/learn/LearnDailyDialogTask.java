/*
 * Shows the survey exit dialog on the learn page, keeps it on the fragment and records when it was
 * shown in shared preferences.
 */
package app.ui.learn;

import app.ui.dialog2.SurveyExitDialog;
import app.util.SharedPrefs;

import com.example.ins.ui.fragment.LearnFragment;

public class LearnDailyDialogTask implements Runnable {
    public final LearnFragment fragment;

    public LearnDailyDialogTask(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // shown at most once a day while no level status is stored
            if (SharedPrefs.getString("levelStatus").equals("")) {
                // 86400000 ms is 24 hours. An empty or non-numeric current_time throws
                // NumberFormatException, caught below, and this method writes current_time only
                // after a show.
                if (System.currentTimeMillis() - Long.parseLong(SharedPrefs.getString("current_time")) > 86400000) {
                    LearnFragment.setListAdapter(fragment, new SurveyExitDialog(fragment.getActivity(), 2131820743));
                    LearnFragment.getListAdapter(fragment).show();

                    SharedPrefs.putString("current_time", System.currentTimeMillis() + "");
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
