/*
 * Walks through the video area: seeded categories and one video, the tabbed list, the vertical
 * feed opened from a row, and the favorites screen. Likes are checked against the backend's
 * favorite toggles. Each navigation is first checked on the intent the screen starts, and only
 * then is the feed itself followed and driven.
 */
package com.example.ins.ui.activity;

import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.MaterialSeeds.SERVER;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.learn.MaterialListFragment;

import com.example.ins.R;
import com.example.ins.ui.fragment.MyFavoriteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Videos: the category tabs, a category's list, the vertical feed with its like and comments, the favorite videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoMaterialsTest {

    @Test
    public void aVideoOfTheListOpensInTheFeedWhereItsLikeListsItInMyFavorites() {
        MaterialSeeds.groups();
        String id = MaterialSeeds.video("Night market");
        String me = SERVER.addUser("Kai");
        signIn(me);

        VideoListActivity videos = launch(VideoListActivity.class);
        // Waits until the pager adapter exists and the two tabs built from the seeded groups are
        // present.
        until("the category tabs", () -> videos.pagerAdapter != null && videos.mTabVideo.getTabCount() == 2);
        assertEquals("Travel", videos.mTabVideo.getTabAt(1).getText().toString());
        // getItem(0) is the first tab's fragment; its adapter stays null until its list has
        // loaded.
        MaterialListFragment recommended = (MaterialListFragment) videos.pagerAdapter.getItem(0);
        until("the list with its ad", () -> recommended.adapter != null);
        View night = row(recommended.recyclerView, "Night market");
        // A like on the row reaches the feed opened from it.
        tap(night.findViewById(R.id.likeText));
        // The like set on the row means the feed later shows a like count of "1" for the same
        // video.
        until("the row's like", () -> SERVER.isToggled("favorite", me, "materials", id));
        // The row's share count opens the feed at the same video as its play button.
        tap(night.findViewById(R.id.shareText));
        // Only the index extra is kept from this intent. The feed followed after the comment
        // button tap must carry the same index.
        int index = next(videos, VideoDetailActivity.class).getIntExtra("index", -1);
        tap(night.findViewById(R.id.commentButton));

        VideoDetailActivity feed = follow(videos, VideoDetailActivity.class);
        assertEquals(index, feed.getIntent().getIntExtra("index", -2));
        // currentVideo stays null until the feed binds a page.
        until("the video playing", () -> feed.currentVideo != null);
        assertEquals(id, feed.currentVideo.getSubjectId());
        // Child 0 of the vertical feed is the page on screen.
        View page = feed.mRvVideoPlay.getChildAt(0);
        assertEquals("1", ((TextView) page.findViewById(R.id.video_like)).getText().toString());
        // The like is already on from the row, so the first tap takes it back and the second sets
        // it again; the backend is checked after each tap.
        tap(page.findViewById(R.id.video_like));
        until("the like taken back", () -> !SERVER.isToggled("favorite", me, "materials", id));
        tap(page.findViewById(R.id.video_like));
        until("the video a favorite", () -> SERVER.isToggled("favorite", me, "materials", id));
        tap(page.findViewById(R.id.e_comment));
        // The comment button opens a dialog, and its append action starts the reply screen with
        // the video's id as "subjectId".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAppendComment));
        Intent reply = next(feed, CommentReplyActivity.class);
        assertEquals(id, reply.getStringExtra("subjectId"));
        tap(page.findViewById(R.id.share_community));
        // Sharing to the community passes the same id, but under the "id" extra.
        assertEquals(id, next(feed, ShareToCommunityActivity.class).getStringExtra("id"));

        MyFavoriteActivity favorites = launch(MyFavoriteActivity.class);
        // Page 1 of the favorites pager holds the favorited videos. The row lookup on its list
        // acts as the final check.
        favorites.mViewPagerFavorite.setCurrentItem(1);
        row(((MyFavoriteFragment) favorites.pagerAdapter.getItem(1)).mRvFavorite, "Night market");
    }
}
