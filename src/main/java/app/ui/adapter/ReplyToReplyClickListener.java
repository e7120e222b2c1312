/*
 * ReplyAdapter builds one of these per reply row with five strings. On click it packs them into an
 * intent for CommentReplyActivity, which the adapter's context builds and starts.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommentReplyActivity;

/**
 * Opens the reply screen for a reply row and carries the subject and comment ids it belongs to.
 */
public class ReplyToReplyClickListener implements View.OnClickListener {
    public final ReplyAdapter adapter;
    public final String publisherName;
    public final String subjectId;
    public final String subjectType;
    public final String parentCommentId;
    public final String replyCommentId;

    /**
     * Arguments map by position: str is publisherName, str2 subjectId, str3 subjectType, str4
     * parentCommentId, str5 replyCommentId. All are Strings, so passing them in the wrong order
     * still compiles.
     */
    public ReplyToReplyClickListener(ReplyAdapter replyAdapter, String str, String str2, String str3, String str4, String str5) {
        this.adapter = replyAdapter;
        this.publisherName = str;
        this.subjectId = str2;
        this.subjectType = str3;
        this.parentCommentId = str4;
        this.replyCommentId = str5;
    }

    @Override
    public void onClick(View view) {
        // Extra keys must match what CommentReplyActivity reads; null fields are put as null
        // extras.
        Intent intent = new Intent(ReplyAdapter.getContext(adapter), CommentReplyActivity.class);
        intent.putExtra("publisherName", publisherName);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("parentCommentId", parentCommentId);
        intent.putExtra("replyCommentId", replyCommentId);
        // No new-task flag is added, so the adapter's context must be able to start activities.
        ReplyAdapter.getContext(adapter).startActivity(intent);
    }
}
