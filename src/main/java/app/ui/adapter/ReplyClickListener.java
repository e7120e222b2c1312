/*
 * Opens AllReplysActivity for one comment's replies when clicked. The comment's display fields and
 * its subject are captured when the listener is built; the parent comment id is read from the row
 * map at click time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.AllReplysActivity;

import java.util.ArrayList;

public class ReplyClickListener implements View.OnClickListener {
    public final DataMap data;
    public final CommentListAdapter adapter;
    public final String headIcon;
    public final String publisherName;
    public final long createTime;
    public final String content;
    public final ArrayList resourseList;
    public final String subjectId;
    public final String subjectType;

    public ReplyClickListener(CommentListAdapter feedAdapter2, DataMap data, String subjectId, String subjectType, String headIcon, String publisherName, long createTime, String content, ArrayList resourseList) {
        this.adapter = feedAdapter2;
        this.data = data;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.headIcon = headIcon;
        this.publisherName = publisherName;
        this.createTime = createTime;
        this.content = content;
        this.resourseList = resourseList;
    }

    @Override
    public void onClick(View v) {
        Intent detailIntent = new Intent(CommentListAdapter.getContext(adapter), AllReplysActivity.class);
        // ID from the row map becomes parentCommentId, the key the replies screen receives for the
        // comment.
        detailIntent.putExtra("parentCommentId", (String) data.getValue(DataKey.ID));
        detailIntent.putExtra("subjectId", subjectId);
        detailIntent.putExtra("subjectType", subjectType);
        detailIntent.putExtra("headIcon", headIcon);
        detailIntent.putExtra("publisherName", publisherName);
        // Read from the adapter at click time, not captured per row; it is whatever publisher id
        // the adapter last stored, which a long-press on any comment overwrites.
        detailIntent.putExtra("publisherId", CommentListAdapter.getPublisherId(adapter));
        detailIntent.putExtra("createTime", createTime);
        detailIntent.putExtra("content", content);
        // Elements must be Parcelable for this extra.
        detailIntent.putParcelableArrayListExtra("resourseList", resourseList);
        CommentListAdapter.getContext(adapter).startActivity(detailIntent);
    }
}
