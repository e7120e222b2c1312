/*
 * Pull-to-refresh handler for TopicFragment: it requests topics again for the fragment's type,
 * where "0" and "1" map to requestTopics(0) and requestTopics(1), and then stops the spinner.
 */
package app.ui.learn;

import com.example.ins.ui.fragment.TopicFragment;

public class TopicRefreshTask implements Runnable {
    public final TopicFragment fragment;

    public TopicRefreshTask(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Any other type string requests nothing but still ends the refresh; a null type throws.
        if (TopicFragment.getType(fragment).equals("0")) {
            fragment.requestTopics(0);
        } else if (TopicFragment.getType(fragment).equals("1")) {
            fragment.requestTopics(1);
        }
        fragment.mSwipeTopic.setRefreshing(false);
    }
}
