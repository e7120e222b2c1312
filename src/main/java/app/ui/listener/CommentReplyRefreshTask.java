package app.ui.listener;

import com.example.ins.ui.activity.CommentReplyActivity;

/**
 * Runnable wrapper so submit can be posted and run later.
 */
public class CommentReplyRefreshTask implements Runnable {
    public final CommentReplyActivity activity;

    public CommentReplyRefreshTask(CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommentReplyActivity.submit(activity);
    }
}
