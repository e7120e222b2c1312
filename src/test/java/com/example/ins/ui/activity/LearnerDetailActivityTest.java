/*
 * Robolectric tests of the learner profile and its follow lists against the test backend. The
 * first test walks from a post's detail screen to the author's profile, follows the author and
 * finds the viewer on the author's fans list. The other two seed the follows table directly and
 * open FansListActivity with userId, userType and router extras. They then toggle a row's follow
 * button and check both the server's follow state and the row's label.
 */
package com.example.ins.ui.activity;

import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.idle;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.fragment.FansFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A learner's profile reached from their post: their posts, following them, and their fans.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnerDetailActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void followsALearnerAndFindsOneselfAmongTheFans() {
        String author = SERVER.addUser("Ivan");
        // The viewer's name carries the author's id, so the fans row can be matched by text with
        // no clash with users from other tests.
        String me = SERVER.addUser("Jia " + author);
        String post = CommunityRoutes.addPost(SERVER, author, null, "Looking for a tandem partner");
        signIn(me);

        CommunityDetailActivity detail = launch(CommunityDetailActivity.class, PostIntents.detail(post));
        // Tapping the header image on the post's detail opens the author's profile.
        tap(detail.mImageHeader);
        LearnerDetailActivity profile = follow(detail, LearnerDetailActivity.class);
        // Waits until the name is bound and the post list shows the seeded post.
        until("the profile and posts", () -> "Ivan".contentEquals(profile.mTvLearnerName.getText())
                && profile.dynamicAdapter != null && shows(profile.mRvCommunityDynamic, "Looking for a tandem partner"));

        tap(profile.mTvFollow);
        // followStatus must become true on the screen, and the server is then checked as well.
        until("the follow", () -> profile.followStatus);
        assertTrue(SERVER.isFollowing(me, author));

        // Tapping the fan count opens FansListActivity, whose fragment field is the fans page.
        tap(profile.mTvLearnerFan);
        FansListActivity fans = follow(profile, FansListActivity.class);
        FansFragment fansPage = fans.fragment;
        until("the fans list", () -> fansPage.fansAdapter != null && shows(fansPage.mRvFans, "Jia " + author));
    }

    @Test
    public void followsTheTappedRowOfALearnersFollowList() {
        String author = SERVER.addUser("Ivan");
        String lena = SERVER.addUser("Lena");
        String omar = SERVER.addUser("Omar");
        String me = SERVER.addUser("Jia");
        // Newest first: Omar's row, then Lena's, whom the viewer follows, bound last.
        for (String[] f : new String[][] {{author, lena}, {author, omar}, {me, lena}}) {
            // Each pair is fromId then toId, written straight into the table without going through
            // the app.
            SERVER.table("follows").add(BackendServer.obj("fromId", f[0], "toId", f[1]));
        }
        signIn(me);

        // With router set to follow, the list is read from the pager's first page through its
        // followAdapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansListActivity.class)
                .putExtra("userId", author).putExtra("userType", "user").putExtra("router", "follow");
        FansFragment following = (FansFragment) launch(FansListActivity.class, intent).pagerAdapter.getItem(0);
        // Omar's row is found by its text. The viewer does not follow Omar yet, so tapping
        // item_follow adds a follow.
        tap(row(following.mRvFans, "Omar").findViewById(R.id.item_follow));
        until("the follow", () -> SERVER.isFollowing(me, omar));
        // The adapter is refreshed by hand and the looper idled, so the row is bound again before
        // its label is read.
        following.followAdapter.notifyDataSetChanged();
        idle();
        // The label is read from resources, so the check holds in any locale.
        String label = RuntimeEnvironment.getApplication().getString(R.string.i18n_following);
        assertTrue(shows(row(following.mRvFans, "Omar"), label));
    }

    @Test
    public void unfollowsAFollowedRowOfALearnersFans() {
        String author = SERVER.addUser("Ivan");
        String lena = SERVER.addUser("Lena");
        String me = SERVER.addUser("Jia");
        // Lena follows the author, which puts her on the author's fans list, and the viewer
        // follows Lena, so her row starts with the cancel-follow label.
        for (String[] f : new String[][] {{lena, author}, {me, lena}}) {
            SERVER.table("follows").add(BackendServer.obj("fromId", f[0], "toId", f[1]));
        }
        signIn(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansListActivity.class)
                .putExtra("userId", author).putExtra("userType", "user").putExtra("router", "fans");
        FansFragment fans = launch(FansListActivity.class, intent).fragment;
        View button = row(fans.mRvFans, "Lena").findViewById(R.id.follow_action);
        assertTrue(shows(button, RuntimeEnvironment.getApplication().getString(R.string.cancel_follow)));
        // The same button view is checked before and after the tap, so its label must change
        // without the row being looked up again.
        tap(button);
        until("the unfollow", () -> !SERVER.isFollowing(me, lena));
        assertTrue(shows(button, RuntimeEnvironment.getApplication().getString(R.string.follow)));
    }
}
