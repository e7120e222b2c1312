/*
 * Exercises the reading-material screens against a backend seeded through MaterialSeeds. It covers
 * picking a category, opening an album and marking it a favorite, and opening a material page
 * whose script bridge looks up a tapped word and saves it. It also covers the daily read limit for
 * non-members and its absence for members, and paging through the album list. Each test seeds its
 * own pages, albums and user before signing in. Because every screen loads asynchronously, state
 * is polled with until rather than asserted at once.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.MaterialSeeds.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.speech.WordBridge;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reading albums: the categories, an album and its favorite, a material's page and the daily reads. */
@RunWith(RobolectricTestRunner.class)
public class ReadingMaterialsTest {

    /**
     * Launches the album screen for the given id and returns only once its adapter exists, so
     * callers can read and tap rows straight away.
     */
    private static StudyMaterialsActivity album(String albumId) {
        StudyMaterialsActivity study = launch(StudyMaterialsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyMaterialsActivity.class).putExtra("id", albumId));
        until("the album's materials", () -> study.adapter != null);
        return study;
    }

    @Test
    public void anAlbumOfACategoryOpensAMaterialWhoseTappedWordGoesIntoTheVocabulary() {
        MaterialSeeds.groups();
        // The dictionary entry and the translations row serve the word lookup at the end of the
        // test.
        WordSeeds.word("朋友", "péngyou", "friend");
        SERVER.table("translations").add(obj("q", "朋友", "from", "zh", "to", "en", "translations", List.of("friend")));
        String letter = MaterialSeeds.page("A letter to a friend");
        MaterialSeeds.album("Short stories", MaterialSeeds.STORIES, MaterialSeeds.page("The old well"));
        // The poems album holds two pages, which is why the album screen later shows 共2篇.
        String poems = MaterialSeeds.album("Tang poems", MaterialSeeds.POEMS, letter, MaterialSeeds.page("Quiet night"));
        String me = SERVER.addUser("Mei");
        signIn(me);

        ReadAlbumActivity albums = launch(ReadAlbumActivity.class);
        // Finding a stories row first shows the unfiltered list was loaded before the category is
        // switched.
        row(albums.mRvAlbum, "Short stories");
        tap(row(albums.mRvReadType, "Poems").findViewById(R.id.label_item));
        // The list's first load-more may still append a page after the tap: only poems count.
        until("the poems only", () -> !albums.readTypeAdapter.getData().isEmpty() && albums.readTypeAdapter.getData().stream()
                .allMatch(o -> "Tang poems".equals(((DataMap) o).get(DataKey.NAME))));
        tap(row(albums.mRvAlbum, "Tang poems"));
        StudyMaterialsActivity study = follow(albums, StudyMaterialsActivity.class);
        until("the album's materials", () -> study.adapter != null);
        assertEquals("共2篇", study.mTvAlbumNum.getText().toString());
        tap(study.mTvFavorite);
        // Done only when both the backend holds the favorite toggle for this user and album and
        // the counter on screen reads 1.
        until("the album a favorite", () -> SERVER.isToggled("favorite", me, "read_album", poems) && "1".contentEquals(study.mTvFavorite.getText()));

        tap(row(study.mRvArticle, "A letter to a friend"));
        MaterialsDetailActivity page = follow(study, MaterialsDetailActivity.class);
        // The material page puts its WebView as the container's first child.
        WebView web = (WebView) page.mWebMaterialContainer.getChildAt(0);
        // The page URL is the backend's share/materials path followed by the material's title.
        assertEquals(SERVER.baseUrl() + "share/materials/A letter to a friend", shadowOf(web).getLastLoadedUrl());
        // The bridge is the object registered under the script name android. Calling
        // translateMethod with the JSON a page would send simulates tapping the word.
        WordBridge bridge = (WordBridge) shadowOf(web).getJavascriptInterface("android");
        bridge.translateMethod("{\"result\":\"朋友\"}");
        // The lookup result appears in the loading dialog's subtitle, and its right icon adds the
        // word to the vocabulary.
        until("the word looked up", () -> bridge.loadingDialog.isShowing() && bridge.loadingDialog.subtitleView.getText().toString().contains("friend"));
        tap(bridge.loadingDialog.rightIcon);
        until("the word in the vocabulary", () -> SERVER.table("vocabulary").stream()
                .anyMatch(o -> me.equals(((JSONObject) o).getString("userId")) && "朋友".equals(((JSONObject) o).getString("zhWord"))));
    }

    @Test
    public void aNonMemberOpensMaterialsWhileTheDayListsThreeReadsAndIsOfferedTheMembershipAtFour() {
        String[] ids = {MaterialSeeds.page("One"), MaterialSeeds.page("Two"), MaterialSeeds.page("Three"),
                MaterialSeeds.page("Four"), MaterialSeeds.page("Five")};
        String albumId = MaterialSeeds.album("Five stories", MaterialSeeds.STORIES, ids);
        String me = SERVER.addUser("Tao");
        // Three reads are logged for today. Opening Four is the fourth read and still allowed,
        // while Five would be the fifth and brings up the offer instead.
        MaterialSeeds.readToday(me, ids[0], ids[1], ids[2]);
        signIn(me);

        StudyMaterialsActivity study = album(albumId);
        tap(row(study.mRvArticle, "Four"));
        // The detail screen receives the album's id as albumId.
        assertEquals(albumId, follow(study, MaterialsDetailActivity.class).getIntent().getStringExtra("albumId"));

        tap(row(study.mRvArticle, "Five"));
        until("the membership offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The refused tap starts no activity; only the offer dialog appears.
        assertNull(shadowOf(study).getNextStartedActivity());
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer hides its confirm button, leaving subscribe as the only way on.
        assertFalse(offer.findViewById(R.id.dialog_confirm_button).isShown());
        tap(offer.findViewById(R.id.subscribe));
        assertEquals(SubscribeActivity.class.getName(), shadowOf(study).getNextStartedActivity().getComponent().getClassName());
        // No read is recorded for the refused fifth material.
        assertFalse(SERVER.table("materialReads").stream().anyMatch(o -> ids[4].equals(((JSONObject) o).getString("subjectId"))));
    }

    @Test
    public void aMemberOpensMaterialsWithoutTheDailyLimit() {
        String[] ids = {MaterialSeeds.page("Uno"), MaterialSeeds.page("Dos"), MaterialSeeds.page("Tres"),
                MaterialSeeds.page("Cuatro"), MaterialSeeds.page("Cinco")};
        String albumId = MaterialSeeds.album("Cinco cuentos", MaterialSeeds.STORIES, ids);
        String me = SERVER.addUser("Ana");
        // Four reads are logged, one more than in the non-member test, yet the fifth still opens
        // because the user holds a membership.
        MaterialSeeds.readToday(me, ids[0], ids[1], ids[2], ids[3]);
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);

        StudyMaterialsActivity study = album(albumId);
        // Until the adapter knows the user is a member, a tap could still meet the daily limit, so
        // the test waits for isMember.
        until("the membership known", () -> study.adapter.isMember);
        tap(row(study.mRvArticle, "Cinco"));
        Intent opened = shadowOf(study).getNextStartedActivity();
        assertEquals(MaterialsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The opened detail intent carries the tapped material's id as subjectId.
        assertEquals(ids[4], opened.getStringExtra("subjectId"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void albumsLoadAPageOfTwentyAndTheNextAtTheEndOfTheList() {
        MaterialSeeds.groups();
        for (int i = 1; i <= 25; i++) {
            MaterialSeeds.album("Album " + i, MaterialSeeds.STORIES);
        }
        signIn(SERVER.addUser("Bo"));
        // Counts every album of the reading group, including any already in the shared backend, to
        // size the expected second page.
        long total = SERVER.table("readAlbums").stream().filter(o -> MaterialSeeds.READ_GROUP.equals(((JSONObject) o).getString("groupId"))).count();

        ReadAlbumActivity albums = launch(ReadAlbumActivity.class);
        until("the first page", () -> albums.readTypeAdapter != null);
        // The first request returns a page of twenty albums.
        assertEquals(20, albums.readTypeAdapter.getData().size());
        // Scrolling to index 19, the twentieth row, reaches the end of the first page and triggers
        // the next load.
        albums.mRvAlbum.scrollToPosition(19);
        // The list grows to 40 or to the total, whichever is smaller. With exactly 25 albums in
        // the group it stops at 25.
        until("the next page", () -> albums.readTypeAdapter.getData().size() == Math.min(40, total));
        // currentPage counts loaded pages, so two after the second request.
        assertEquals(2, albums.currentPage);
    }
}
