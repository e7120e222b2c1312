/*
 * Follows one comment through its life: writing it from a post's detail screen, replying from its
 * reply list, then deleting it with a long press and a confirmation dialog. Each write goes
 * through CommentReplyActivity, which sends only after its confirm dialog and then closes. The
 * test checks what the server stored after each step.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog2.InfoTextDialog;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Commenting on a post, replying to the comment from its reply list, and deleting the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    /** Writes text in the reply screen and confirms the send dialog; the screen closes once saved. */
    private static void send(CommentReplyActivity reply, String text) {
        reply.mEditCommentReply.setText(text);
        tap(reply.findViewById(R.id.comment_reply_send));
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.action));
        until("the comment to be saved", reply::isFinishing);
    }

    @Test
    public void commentsRepliesAndDeletes() {
        String author = SERVER.addUser("Chen");
        String me = SERVER.addUser("Dora");
        // The post belongs to another user, so the signed-in user comments on someone else's post.
        String post = CommunityRoutes.addPost(SERVER, author, null, "Who knows a good tea house?");
        signIn(me);

        CommunityDetailActivity detail = launch(CommunityDetailActivity.class, PostIntents.detail(post));
        tap(detail.findViewById(R.id.rv_comment));
        send(follow(detail, CommentReplyActivity.class), "The one by the lake");
        // The newest comment is taken as the last row of the comments table, which assumes rows
        // are appended in order.
        JSONObject comment = SERVER.rows("comments").getJSONObject(SERVER.rows("comments").size() - 1);
        assertEquals(post, comment.getString("subjectId"));

        // onResume is called by hand so the detail screen runs whatever it does when the user
        // comes back from the reply screen.
        detail.onResume();
        RecyclerView comments = detail.mRvCommunityComment;
        until("the comment in the list", () -> shows(comments, "The one by the lake"));
        tap(comments.findViewHolderForAdapterPosition(0).itemView);
        AllReplysActivity replies = follow(detail, AllReplysActivity.class);
        tap(replies.findViewById(R.id.comment_button));
        send(follow(replies, CommentReplyActivity.class), "Thanks!");
        replies.onResume();
        until("the reply", () -> shows(replies.mRvReplys, "Thanks!"));
        // The reply is stored as a comment whose parentCommentId is the first comment's id.
        assertEquals(comment.getString("id"), SERVER.rows("comments").getJSONObject(SERVER.rows("comments").size() - 1).getString("parentCommentId"));

        // A long press on the comment row opens the menu that holds the delete choice.
        comments.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.deleteComment));
        InfoTextDialog confirm = (InfoTextDialog) ShadowDialog.getLatestDialog();
        // Deleting asks first through an InfoTextDialog with this message and a "Close" button.
        assertEquals("Delete this comment?", confirm.messageView.getText().toString());
        assertEquals("Close", confirm.closeButton.getText().toString());
        tap(confirm.findViewById(R.id.action));
        until("the comment to be deleted", () -> SERVER.rows("comments").stream()
                .noneMatch(c -> ((JSONObject) c).getString("subjectId").equals(post)));
        // Deleting the comment keeps the user on the detail screen.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }
}
