/*
 * Tests a post's detail screen against the shared backend, each case signing in the user it needs.
 * Likes and shares are checked twice: once on screen right after the tap, and then in the server's
 * toggle records, which the test waits for. The photo case passes resources through the launch
 * intent, and the delete case runs the same long-press path as a non-author and then as the
 * author.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.bean.ResourseBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A post's own screen: liking and sharing it, its photos, and deleting it, which only its
 * author may do.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    /**
     * Finds the post by id in the server's posts table.
     */
    private static boolean stored(String post) {
        return SERVER.rows("posts").stream().anyMatch(p -> post.equals(((JSONObject) p).getString("id")));
    }

    @Test
    public void likesTwiceAndSharesAPost() {
        String author = SERVER.addUser("Mei");
        String me = SERVER.addUser("Ning");
        String post = CommunityRoutes.addPost(SERVER, author, null, "Dumplings at midnight");
        signIn(me);
        CommunityDetailActivity detail = launch(CommunityDetailActivity.class, PostIntents.detail(post));

        tap(detail.mTvLike);
        // The count changes on screen at once; the server's record is checked afterwards.
        assertEquals("1", detail.mTvLike.getText().toString());
        until("the like", () -> SERVER.isToggled("likes", me, "communitypost", post));
        // A second tap takes the like back, bringing the count to 0.
        tap(detail.mTvLike);
        assertEquals("0", detail.mTvLike.getText().toString());
        until("the like to be taken back", () -> !SERVER.isToggled("likes", me, "communitypost", post));

        tap(detail.mTvShare);
        // Sharing starts a chooser, and the share intent itself is carried in the chooser's
        // EXTRA_INTENT.
        Intent share = next(detail, null).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the post's share path, built from its type and id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/communitypost/" + post));
        // A share is recorded on the server as well, so the count reaches 1.
        until("the share count", () -> SERVER.toggleCount("share", "communitypost", post) == 1);
    }

    @Test
    public void opensThePhotoTappedInTheGrid() {
        String author = SERVER.addUser("Ou");
        signIn(author);
        ArrayList<ResourseBean> photos = new ArrayList<>();
        // Two photos are passed in the intent, so the grid has positions 0 and 1.
        photos.add(new ResourseBean("image", "http://127.0.0.1/1.png"));
        photos.add(new ResourseBean("image", "http://127.0.0.1/2.png"));
        Intent open = PostIntents.detail(CommunityRoutes.addPost(SERVER, author, null, "Two photos"))
                .putParcelableArrayListExtra("resourseList", photos);
        CommunityDetailActivity detail = launch(CommunityDetailActivity.class, open);

        // Clicking position 1 must open the viewer on the second of the two photos.
        detail.mGvCommunityRes.performItemClick(detail.mGvCommunityRes.getChildAt(1), 1, 1);
        PhotoViewActivity viewer = follow(detail, PhotoViewActivity.class);
        assertEquals(2, viewer.photoViewPager.getAdapter().getCount());
        assertEquals(1, viewer.photoViewPager.getCurrentItem());
    }

    @Test
    public void onlyTheAuthorCanDeleteThePost() {
        String author = SERVER.addUser("Pei");
        String other = SERVER.addUser("Qiu");
        String post = CommunityRoutes.addPost(SERVER, author, null, "Mine to delete");

        signIn(other);
        CommunityDetailActivity notMine = launch(CommunityDetailActivity.class, PostIntents.detail(post));
        notMine.mTvCommunityTitle.performLongClick();
        // A non-author gets the same menu, but delete only shows a toast, opens no confirm dialog
        // and leaves the post stored.
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_delete_common));
        assertEquals(notMine.getString(R.string.not_author_not_delete), ShadowToast.getTextOfLatestToast());
        assertFalse(notMine.shareDialog != null && notMine.shareDialog.isShowing());
        assertTrue(stored(post));

        // Signing in as the author and opening a new screen changes who the screen treats as the
        // current user.
        signIn(author);
        CommunityDetailActivity mine = launch(CommunityDetailActivity.class, PostIntents.detail(post));
        mine.mTvCommunityTitle.performLongClick();
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_delete_common));
        // For the author, shareDialog is the confirm dialog shown for the delete, and its action
        // button confirms it.
        tap(mine.shareDialog.findViewById(R.id.action));
        until("the delete", () -> !stored(post));
    }
}
