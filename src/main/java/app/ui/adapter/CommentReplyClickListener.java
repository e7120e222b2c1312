/*
 * Opens CommentReplyActivity when a reply control is clicked. The five strings captured at
 * construction go into the intent as extras, and the adapter supplies the Context that both builds
 * and starts the intent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommentReplyActivity;

public class CommentReplyClickListener implements View.OnClickListener {

    /**
     * These values are fixed when the listener is built, so each bound comment needs its own
     * instance carrying that comment's ids.
     */
    public final CommentAdapter host;
    public final String publisherName;
    public final String subjectId;
    public final String subjectType;
    public final String parentCommentId;
    public final String replyCommentId;

    public CommentReplyClickListener(CommentAdapter commentAdapter, String publisherName, String subjectId, String subjectType, String parentCommentId, String replyCommentId) {
        this.host = commentAdapter;
        this.publisherName = publisherName;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.parentCommentId = parentCommentId;
        this.replyCommentId = replyCommentId;
    }

    @Override
    public void onClick(View view) {
        // 回复
        Intent intent = new Intent(CommentAdapter.getContext(host), CommentReplyActivity.class);
        // These extra keys are the contract with CommentReplyActivity, and the reading side must
        // use the same names.
        intent.putExtra("publisherName", publisherName);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("parentCommentId", parentCommentId);
        intent.putExtra("replyCommentId", replyCommentId);
        CommentAdapter.getContext(host).startActivity(intent);
    }
}
