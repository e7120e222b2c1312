/*
 * Launches CommentReplyActivity from the activity held by a VideoDetailAdapter, passing the
 * subject id and type captured at construction as intent extras; nothing else about the click or
 * view is used.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommentReplyActivity;

/**
 * Click listener for the comment/reply button.
 *
 * <p>Opens CommentReplyActivity to compose a new comment or reply.</p>
 */
public class AppendVideoCommentClickListener implements View.OnClickListener {

    /**
     * Read on each click, so adapter.activity must still be set and usable when the button is
     * pressed.
     */
    public final VideoDetailAdapter adapter;
    /**
     * Stored as given; a null id or type is put into the intent unchanged.
     */
    public final String subjectId;
    public final String subjectType;

    public AppendVideoCommentClickListener(VideoDetailAdapter adapter,
                                      String subjectId,
                                      String subjectType) {
        this.adapter = adapter;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
    }

    /**
     * Only the subject id and type vary. Both comment ids are always "0" and the publisher name is
     * always empty.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity,
                CommentReplyActivity.class);
        // These extra keys must match what CommentReplyActivity reads.
        intent.putExtra("publisherName", "");
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("parentCommentId", "0");
        intent.putExtra("replyCommentId", "0");
        // The activity is started from the adapter's activity, not from the clicked view's
        // context.
        adapter.activity.startActivity(intent);
    }
}
