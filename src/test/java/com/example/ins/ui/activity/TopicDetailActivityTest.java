/*
 * Checks the community screens around a topic against the test backend. It chooses a topic from
 * the TopicFragment inside SelectTopicActivity, follows it, reads its posts in TopicDetailActivity
 * and opens one in CommunityDetailActivity. The other tests launch TopicDetailActivity directly
 * with a topicId extra to check visibility per viewer, likes on two rows, an audio post's duration
 * label, and paging twelve posts in pages of ten. Posts are read from contentAdapter's data as
 * DataMap rows through DataKey.TEXT. Every check waits, because the screens load from the backend
 * asynchronously.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.util.SharedPrefs;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.fragment.TopicFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Browsing the community: the topic list, a topic followed, its posts page by page, and one post.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void browsesATopicItsPostsAndAPost() {
        String me = SERVER.addUser("Anna");
        String author = SERVER.addUser("Ben");
        // Topic titles carry a user id so row() matches this test's topic and not one left on the
        // shared backend by another test.
        String topic = CommunityRoutes.addTopic(SERVER, "Street food " + author, "Snacks and where to find them");
        CommunityRoutes.addPost(SERVER, author, topic, "Jianbing for breakfast");
        signIn(me);

        SelectTopicActivity select = launch(SelectTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectTopicActivity.class).putExtra("router", "1"));
        // The pager's first page is taken as the TopicFragment that lists the topics.
        TopicFragment topics = (TopicFragment) select.pagerAdapter.getItem(0);
        tap(row(topics.mRvTopic, "Street food " + author));

        TopicDetailActivity detail = follow(select, TopicDetailActivity.class);
        assertEquals("Street food " + author, detail.mTvTopicTitle.getText().toString());
        tap(detail.mTvFollow);
        // The follow is confirmed in two places: the topic id must reach SharedPrefs, and then the
        // user's topicIds on the backend.
        until("the topic to be followed", () -> SharedPrefs.getStringSet("topicIds").contains(topic));
        assertTrue(SERVER.user(me).getJSONArray("topicIds").contains(topic));
        // contentAdapter stays null until the first posts arrive, so it is checked before the row
        // text is searched.
        until("the topic's posts", () -> detail.contentAdapter != null && shows(detail.mRvNewestTopic, "Jianbing for breakfast"));
        tap(detail.mRvNewestTopic.findViewHolderForAdapterPosition(0).itemView);

        CommunityDetailActivity post = follow(detail, CommunityDetailActivity.class);
        assertEquals("Jianbing for breakfast", post.mTvCommunityTitle.getText().toString());
        // The author's name is searched from the root view, so any view on the post page that
        // shows it passes.
        assertTrue(shows(post.mTvName.getRootView(), "Ben"));
    }

    /** The texts of the posts that the topic page shows the signed-in viewer, newest first. */
    private static List<Object> postsShown(String topic) {
        // Each call launches a fresh TopicDetailActivity for whoever is signed in at that moment,
        // which lets one topic be read as several viewers in turn.
        Bundle extras = new Bundle();
        extras.putString("topicId", topic);
        TopicDetailActivity detail = launch(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtras(extras));
        // The wait needs at least one post, so a viewer allowed no posts would fail it; every
        // viewer in the test sees at least the public post.
        until("the topic's posts", () -> detail.contentAdapter != null && !detail.contentAdapter.getData().isEmpty());
        // Maps each row to its TEXT value and keeps the adapter's order, newest first.
        return detail.contentAdapter.getData().stream().map(p -> ((DataMap) p).get(DataKey.TEXT)).toList();
    }

    @Test
    public void eachViewerSeesThePostsThatTheirVisibilityAllows() {
        String author = SERVER.addUser("Yan");
        String classmate = SERVER.addUser("Kai");
        String tid = SERVER.addTeacher("hu" + author, "pw", "Teacher Hu");
        for (String student : new String[]{author, classmate}) {
            // Both students get the teacher in tids, so the second student shares a teacher with
            // the author.
            SERVER.find("users", "userId", student).getJSONArray("tids").add(tid);
        }
        String topic = CommunityRoutes.addTopic(SERVER, "Tea " + author, "Green and black");
        // The codes that the composer sends, as VisiblePermissionActivity returns them.
        String[] texts = {"For everyone", "For classmates", "For teachers", "Only for me"};
        // codes[i] pairs with texts[i]; for example, For teachers is stored with visible 3.
        int[] codes = {0, 1, 3, 4};
        for (int i = 0; i < codes.length; i++) {
            // Posts are added oldest first, so the newest, Only for me, leads every list that
            // includes it.
            SERVER.find("posts", "id", CommunityRoutes.addPost(SERVER, author, topic, texts[i])).put("visible", codes[i]);
        }

        // A new user with no shared teacher sees only the post with code 0. The classmate also
        // sees code 1, and the teacher adds code 3. Only the author sees code 4 as well.
        signIn(SERVER.addUser("Lin"));
        assertEquals(List.of("For everyone"), postsShown(topic));
        signIn(classmate);
        assertEquals(List.of("For classmates", "For everyone"), postsShown(topic));
        // The teacher is signed in only by storing the Authorization value from authorizationFor,
        // without signIn.
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(tid));
        assertEquals(List.of("For teachers", "For classmates", "For everyone"), postsShown(topic));
        signIn(author);
        assertEquals(List.of("Only for me", "For teachers", "For classmates", "For everyone"), postsShown(topic));
    }

    @Test
    public void followsTwoTopicsFromTheList() {
        String me = SERVER.addUser("Qi");
        String green = CommunityRoutes.addTopic(SERVER, "Green tea " + me, "Longjing");
        String black = CommunityRoutes.addTopic(SERVER, "Black tea " + me, "Keemun");
        signIn(me);
        SelectTopicActivity select = launch(SelectTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectTopicActivity.class).putExtra("router", "1"));
        TopicFragment topics = (TopicFragment) select.pagerAdapter.getItem(0);

        // Taps the tvAction view inside each topic row, so each topic is followed from the list
        // without opening it.
        tap(row(topics.mRvTopic, "Green tea " + me).findViewById(R.id.tvAction));
        // The first follow is awaited in SharedPrefs before the second tap. At the end the backend
        // must hold both topic ids.
        until("the first follow", () -> SharedPrefs.getStringSet("topicIds").contains(green));
        tap(row(topics.mRvTopic, "Black tea " + me).findViewById(R.id.tvAction));
        until("the second follow", () -> SERVER.user(me).getJSONArray("topicIds").contains(black));
        assertTrue(SERVER.user(me).getJSONArray("topicIds").contains(green));
    }

    @Test
    public void likesTwoPostsOfATopicInTurn() {
        String me = SERVER.addUser("Lin");
        String author = SERVER.addUser("Mo");
        String topic = CommunityRoutes.addTopic(SERVER, "Tea " + author, "Green and black");
        String older = CommunityRoutes.addPost(SERVER, author, topic, "Longjing");
        String newer = CommunityRoutes.addPost(SERVER, author, topic, "Pu'er");
        signIn(me);
        TopicDetailActivity detail = launch(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", topic));
        // Both posts must be loaded. Row 0 is the newer post because the list is newest first, so
        // the first tap likes newer.
        until("both posts", () -> detail.contentAdapter != null && detail.contentAdapter.getData().size() == 2);

        tap(detail.mRvNewestTopic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.likes));
        until("the first like", () -> SERVER.isToggled("likes", me, "communitypost", newer));
        // Row 1 may not be laid out yet, so the list is scrolled and its view holder awaited
        // before its likes view is read.
        detail.mRvNewestTopic.scrollToPosition(1);
        until("the second row", () -> detail.mRvNewestTopic.findViewHolderForAdapterPosition(1) != null);
        TextView likes = detail.mRvNewestTopic.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likes);
        tap(likes);
        // The count is checked right after the tap, before the backend is confirmed, so the row
        // must already show 1 by then.
        assertEquals("1", likes.getText().toString());
        until("the second like", () -> SERVER.isToggled("likes", me, "communitypost", older));
    }

    @Test
    public void anAudioPostShowsItsMinutesAndSeconds() {
        String author = SERVER.addUser("Hao");
        String topic = CommunityRoutes.addTopic(SERVER, "Songs " + author, "Folk songs");
        String url = SERVER.baseUrl() + "files/0/" + author + ".mp3";
        // Registers a 75,000 ms duration with ShadowMediaPlayer for this url. That is 75 seconds,
        // or 1 minute 15 seconds, which the row must show as 1'15''.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(75_000, 0));
        String post = CommunityRoutes.addPost(SERVER, author, topic, "Molihua");
        // The audio resource is added directly to the stored post's resources array after the post
        // is created.
        SERVER.find("posts", "id", post).getJSONArray("resources").add(obj("resType", "audio", "resValue", url));
        signIn(author);
        TopicDetailActivity detail = launch(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", topic));
        until("the post", () -> detail.contentAdapter != null && detail.mRvNewestTopic.findViewHolderForAdapterPosition(0) != null);
        TextView audio = detail.mRvNewestTopic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.audioPlay);
        assertEquals("1'15''", audio.getText().toString());
    }

    @Test
    public void pagesThroughATopicToTheEnd() {
        String author = SERVER.addUser("Rui");
        String topic = CommunityRoutes.addTopic(SERVER, "Idioms " + author, "Chengyu");
        // Twelve posts make one full page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) {
            CommunityRoutes.addPost(SERVER, author, topic, "Idiom " + i);
        }
        signIn(author);
        Bundle extras = new Bundle();
        extras.putString("topicId", topic);
        TopicDetailActivity detail = launch(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtras(extras));
        until("the first page", () -> detail.contentAdapter != null && detail.contentAdapter.getData().size() == 10);

        // Scrolling to the tenth row, index 9, must load page 2 and bring the list to 12 rows.
        detail.mRvNewestTopic.scrollToPosition(9);
        until("the last page", () -> detail.contentAdapter.getData().size() == 12);
        detail.mRvNewestTopic.scrollToPosition(11);
        // The list is scrolled to the end and the looper idled three seconds to give any further
        // load time to run. The list must stay at 12 rows with currentPage 2, so no third page is
        // appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(12, detail.contentAdapter.getData().size());
        assertEquals(2, detail.currentPage);
        // Idiom 1 was added first, so with newest first it is the last row, index 11.
        assertEquals("Idiom 1", ((DataMap) detail.contentAdapter.getData().get(11)).get(DataKey.TEXT));
    }
}
