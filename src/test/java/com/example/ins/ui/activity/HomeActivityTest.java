/*
 * Exercises HomeActivity's four tabs against the shared backend: learn, course, message and mine,
 * at positions 0 to 3. Tapping a tab shows its fragment and hides the others. The message tab's
 * badge counts unread messages, and most checks follow a tap to the intent it starts. The helpers
 * build message records in the shape HomeRoutes stores, so each subject type carries the fields
 * its row and its target screen read. Back-key handling is checked through the static
 * backPressedOnce flag and Robolectric's main looper clock.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.HomeRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: its tabs and unread badge, the back key, the Mine tab's menu, and the messages,
 * each opening its target's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * One backend serves every test, so each test adds its own user and signs in as that user.
     */
    private static final BackendServer SERVER = TestBackend.get();

    private static void selectTab(HomeActivity home, int position) {
        // The tab layout's first child is the strip that holds one view per tab, so position
        // counts tabs from 0.
        tap(((ViewGroup) home.tabLayout.getChildAt(0)).getChildAt(position));
    }

    private static JSONObject publisher() {
        // A fixed publisher shared by every user message. For a community post it is also the
        // post's own publisher.
        return obj("id", "p1", "headIcon", "", "publisherName", "Ana", "publisherType", "user", "followStatus", false);
    }

    private static String userMessage(String userId, String subjectType, JSONObject entity) {
        // Merges the fields common to every subject entity into the entity the caller passes,
        // changing it in place. shareType repeats the subject type. The caller supplies only what
        // its type adds, and the id from HomeRoutes.addMessage is returned.
        entity.putAll(obj("id", "e1", "content", "hello", "createTime", 1L, "title", "t", "favoriteStatus", false,
                "likesStatus", false, "shareType", subjectType, "shareId", "s1"));
        return HomeRoutes.addMessage(SERVER, userId, obj("messageType", "user_message", "subjectType", subjectType,
                "subjectId", "42", "publisher", publisher(), "subjectEntity", entity));
    }

    @Test
    public void theTabsShowTheirFragmentsAndReadingAMessageLowersTheUnreadBadge() {
        String me = SERVER.addUser("reader");
        // Only this message has a jumpContent, and that value is what the web screen later
        // receives as pageUrl.
        String notice = HomeRoutes.addMessage(SERVER, me, obj("title", "Welcome", "content", "Hello", "jumpContent", "https://example.org/news"));
        HomeRoutes.addMessage(SERVER, me, obj("title", "Second", "content", "More"));
        signIn(me);
        HomeActivity home = launch(HomeActivity.class);
        // Message view 2 is the badge on the message tab. It becomes visible once the unread count
        // arrives, here 2.
        until(() -> home.tabLayout.getMsgView(2).getVisibility() == View.VISIBLE);
        assertEquals("2", home.tabLayout.getMsgView(2).getText().toString());
        assertFalse(home.learnFragment.isHidden());
        assertTrue(home.messageFragment.isHidden());

        selectTab(home, 1);
        assertFalse(home.courseFragment.isHidden());
        // The course tab has its own strip of three tabs, and the second is labelled Live.
        assertEquals(3, home.courseFragment.mTabCourse.getTabCount());
        assertEquals("Live", home.courseFragment.mTabCourse.getTabAt(1).getText().toString());
        selectTab(home, 2);
        assertFalse(home.messageFragment.isHidden());
        assertTrue(home.learnFragment.isHidden() && home.courseFragment.isHidden());
        RecyclerView list = home.messageFragment.mRvMessage;
        until(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Newest first: the notice added first is the second row.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent web = next(home, SystemMessageWebActivity.class);
        assertEquals("https://example.org/news", web.getStringExtra("pageUrl"));
        // The message is marked read on the backend first, and only then does the badge drop from
        // 2 to 1, so each step is awaited in turn.
        until(() -> SERVER.find("messages", "id", notice).getBooleanValue("hadRead"));
        until(() -> "1".contentEquals(home.tabLayout.getMsgView(2).getText()));
    }

    @Test
    public void theFirstBackOnlyAsksForASecond() {
        signIn(SERVER.addUser("leaver"));
        HomeActivity home = launch(HomeActivity.class);
        // The first back press only shows a toast and sets the static flag. The activity stays
        // open.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Press back again to leave", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        assertTrue(HomeActivity.backPressedOnce);
        // Two seconds of main-looper time pass, and the flag must then be clear again, so a later
        // press counts as a first press once more.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(HomeActivity.backPressedOnce);
    }

    @Test
    public void theMineTabOpensTheOtherAreasScreensSharesTheAppAndOpensTheFacebookPage() {
        signIn(SERVER.addUser("mine"));
        HomeActivity home = launch(HomeActivity.class);
        selectTab(home, 3);
        View mine = home.mineFragment.getView();
        // LinkedHashMap keeps the taps in the order listed. Each menu item is tapped and the
        // screen it starts is checked before the next item is tapped.
        Map<Integer, Class<?>> menu = new LinkedHashMap<>();
        menu.put(R.id.rl_setting, SettingActivity.class);
        menu.put(R.id.tv_edit_info, InfoActivity.class);
        menu.put(R.id.ll_label, LabelActivity.class);
        menu.put(R.id.ll_new_words, MyNewWordsActivity.class);
        menu.put(R.id.rl_my_notes, MyStudyNotesActivity.class);
        menu.put(R.id.rl_question_board, MyQuestionMsgBoardActivity.class);
        menu.put(R.id.rl_login_code, LoginCodeActivity.class);
        menu.put(R.id.rl_my_teacher, MyTeacherListActivity.class);
        menu.put(R.id.rl_my_transaction, TransactionRecordActivity.class);
        menu.put(R.id.ll_collect, MyFavoriteActivity.class);
        menu.put(R.id.ll_content, MyContentReleaseActivity.class);
        for (Map.Entry<Integer, Class<?>> item : menu.entrySet()) {
            tap(mine.findViewById(item.getKey()));
            next(home, item.getValue());
        }
        tap(mine.findViewById(R.id.tv_level_detail));
        // The level report is told it was opened from this tab through its router extra.
        assertEquals("my", next(home, LevelTestReportActivity.class).getStringExtra("router"));

        tap(mine.findViewById(R.id.share_app));
        // Sharing goes through a chooser, and the wrapped intent carries the store link as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT));
        // Without the Facebook app the page opens on the web.
        tap(mine.findViewById(R.id.contact_facebook));
        assertEquals("https://www.facebook.com/examplepage/", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachMessageOpensItsSubjectsScreen() {
        String me = SERVER.addUser("subjects");
        // Each subject type gets the fields its target screen reads, such as a broadcast's teacher
        // and courseware or a community post's share count.
        userMessage(me, "broadcast", obj("name", "Live 1", "startTime", 1L, "teacher", obj("headIcon", "", "publisherName", "Wang"),
                "courseWare", obj("title", "Ware", "moduleGroup", new JSONArray())));
        userMessage(me, "communitypost", obj("publisher", publisher(), "additional", obj("sharesNum", "4"), "shareEntity", obj("title", "p", "description", "d",
                "pageUrl", "", "createTime", 1L, "favoriteStatus", false, "resources", new JSONArray())));
        userMessage(me, "trainingpost", obj("resources", new JSONArray(), "trainingType", "speak"));
        userMessage(me, "materials", obj("pageUrl", "https://example.org/m"));
        // The question notice is added without userMessage and nests the course it concerns one
        // level deeper.
        HomeRoutes.addMessage(SERVER, me, obj("title", "Answered", "subjectType", "question_notice",
                "subjectEntity", obj("subjectType", "course", "subjectId", "12", "subjectEntity", obj("courseIcon", "", "name", "HSK 1"))));
        signIn(me);
        HomeActivity home = launch(HomeActivity.class);
        selectTab(home, 2);
        RecyclerView list = home.messageFragment.mRvMessage;
        // Messages are listed newest first, so the rows run in the reverse of the order added.
        // That reverse order is the order of these screens.
        Class<?>[] screens = {QuestionMsgBoardActivity.class, MaterialsDetailActivity.class, TrainingActivity.class,
                CommunityDetailActivity.class, MyLiveCourseDetailActivity.class};
        for (int row = 0; row < screens.length; row++) {
            // A copy that the lambda can capture, since the loop variable changes.
            int position = row;
            until(() -> list.findViewHolderForAdapterPosition(position) != null);
            tap(list.findViewHolderForAdapterPosition(position).itemView);
            Intent opened = next(home, screens[row]);
            if (screens[row] == CommunityDetailActivity.class) {
                assertEquals("the post's share count", "4", opened.getStringExtra("shareExternal"));
            }
            // Scrolling one row on, capped at the last position 4, gives the next row a view
            // holder. The 10 ms of looper time lets that layout run.
            list.scrollToPosition(Math.min(position + 1, screens.length - 1));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theLearnTabShowsTheReadingAndVideoShelves() {
        // Seeds the material groups, a video and an album with one page, so both shelves have
        // something to show.
        MaterialSeeds.groups();
        MaterialSeeds.video("Tea houses");
        String album = MaterialSeeds.album("Tales", MaterialSeeds.STORIES, MaterialSeeds.page("Dragon boat"));
        signIn(SERVER.addUser("shelves"));
        HomeActivity home = launch(HomeActivity.class);
        // The video title fills only once the shelf's data arrives. After that, the play image
        // opens the video screen with a non-empty list.
        until(() -> home.learnFragment.mVideoTitle.getText().length() > 0);
        tap(home.learnFragment.mImagePlay);
        assertTrue(next(home, VideoDetailActivity.class).getParcelableArrayListExtra("videoList").size() > 0);
        RecyclerView read = home.learnFragment.mRvRead;
        until(() -> read.getAdapter() != null && read.findViewHolderForAdapterPosition(0) != null);
        tap(read.findViewHolderForAdapterPosition(0).itemView);
        next(home, StudyMaterialsActivity.class);
    }
}
