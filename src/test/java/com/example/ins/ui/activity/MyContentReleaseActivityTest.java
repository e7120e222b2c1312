/*
 * Signs in a user who owns one post while another user owns a second post, and opens the screen
 * listing one's own posts. It checks that only the user's post is listed, favorites it from its
 * row and waits for the backend to record that. It then deletes the post through the row's menu
 * and a confirm dialog, and waits until the backend's posts table no longer holds it.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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
 * One's own posts: only they are listed, and each can be favorited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyContentReleaseActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void listsOnlyMyPostsFavoritesAndDeletesOne() {
        String me = SERVER.addUser("Kai");
        String other = SERVER.addUser("Lan");
        // The texts carry this user's id, so they stay unique on a backend shared by every test in
        // the run.
        String post = CommunityRoutes.addPost(SERVER, me, null, "Mine " + me);
        CommunityRoutes.addPost(SERVER, other, null, "Not mine " + me);
        signIn(me);

        MyContentReleaseActivity mine = launch(MyContentReleaseActivity.class);
        // The list loads asynchronously; presenter2.adapter is null until it does.
        until("my posts", () -> mine.presenter2.adapter != null && shows(mine.mRvMyContentRelease, "Mine " + me));
        assertFalse(shows(mine.mRvMyContentRelease, "Not mine " + me));
        // Only the user's post is listed, so it is the row at position 0.
        View row = mine.mRvMyContentRelease.findViewHolderForAdapterPosition(0).itemView;

        tap(row.findViewById(R.id.Thumb_Community_Post));
        until("the favorite", () -> SERVER.isToggled("favorite", me, "communitypost", post));
        // The favorite count on the row shows "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.Thumb_Community_Post)).getText().toString());

        tap(row.findViewById(R.id.label_Community_Post));
        // The row's label opens a dialog whose delete item opens a second, confirming dialog.
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.fl_delete_dialog));
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.action));
        // The delete is sent asynchronously, so the test waits until no posts row has this id.
        until("the delete", () -> SERVER.rows("posts").stream().noneMatch(p -> post.equals(((JSONObject) p).getString("id"))));
    }
}
