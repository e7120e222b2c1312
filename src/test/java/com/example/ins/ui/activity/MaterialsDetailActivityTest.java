/*
 * Exercises a material's detail page against the shared backend seeded by MaterialSeeds. The first
 * test favorites a material, finds it in My Favorites' first tab and unfavorites it there. The
 * second opens the comment dialog on a page launched without an album and on one launched with it.
 * Its course area leads non-members to SubscribeActivity and members to the album's question
 * board, and its resource link opens the one promoted live course.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.MaterialSeeds.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.fragment.MyFavoriteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A material's page: its favorite, shown in My Favorites, and the comment dialog's course and its album's questions. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsDetailActivityTest {

    @Test
    public void aMaterialMadeAFavoriteIsListedInMyFavoritesAndLeavesThemWhenUnfavorited() {
        String id = MaterialSeeds.page("Spring festival");
        String me = SERVER.addUser("Lan");
        signIn(me);

        MaterialsDetailActivity page = launch(MaterialsDetailActivity.class, MaterialSeeds.detail(id, "Spring festival"));
        tap(page.mTvMaterialCollect);
        // The toggle is sent asynchronously, so the test waits until the backend records the
        // favorite.
        until("the favorite", () -> SERVER.isToggled("favorite", me, "materials", id));
        // The page raises its shown count from "0" to "1".
        assertEquals("1", page.mTvMaterialCollect.getText().toString());

        MyFavoriteActivity favorites = launch(MyFavoriteActivity.class);
        // Page 0 of the favorites pager is the fragment whose list holds this favorited material.
        RecyclerView articles = ((MyFavoriteFragment) favorites.pagerAdapter.getItem(0)).mRvFavorite;
        View favorite = row(articles, "Spring festival").findViewById(R.id.liked_num_text);
        tap(favorite);
        // The tap lowers the count; a page that the list loads later binds the rows again.
        assertEquals("0", ((android.widget.TextView) favorite).getText().toString());
        until("the favorite removed", () -> !SERVER.isToggled("favorite", me, "materials", id));
    }

    @Test
    public void theCommentDialogLeadsToThePromotedCourseAndMembersOnlyToTheQuestions() {
        String id = MaterialSeeds.page("Lantern riddles");
        String albumId = MaterialSeeds.album("Festivals", MaterialSeeds.STORIES, id);
        // The dialog opens the first promoted course: this test's only.
        SERVER.table("popularize").removeIf(p -> "SITE_COURSE_POPULARIZE".equals(((JSONObject) p).getString("site")));
        SERVER.table("popularize").add(obj("site", "SITE_COURSE_POPULARIZE", "actionData", obj("courseType", "live", "id", "4242")));
        String me = SERVER.addUser("Jun");
        signIn(me);
        // Opened without its album (from favorites or a message), the page offers no Q&A board.
        MaterialsDetailActivity unfiled = launch(MaterialsDetailActivity.class, MaterialSeeds.detail(id, "Lantern riddles"));
        tap(unfiled.mTvMaterialComment);
        // With no albumId extra, the dialog's question option is hidden.
        assertEquals(View.GONE, unfiled.commentDialog.questionOption.getVisibility());
        Intent intent = MaterialSeeds.detail(id, "Lantern riddles").putExtra("albumId", albumId);

        MaterialsDetailActivity page = launch(MaterialsDetailActivity.class, intent);
        tap(page.mTvMaterialComment);
        assertTrue(page.commentDialog.isShowing());
        // For a user without membership, the course area opens SubscribeActivity and dismisses the
        // dialog.
        tap(page.commentDialog.findViewById(R.id.fl_container));
        next(page, SubscribeActivity.class);
        assertFalse(page.commentDialog.isShowing());

        // The membership expiry is in epoch seconds, one hour ahead.
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        MaterialsDetailActivity member = launch(MaterialsDetailActivity.class, intent);
        // The page learns the membership asynchronously, and the dialog's route depends on it.
        until("the membership known", member::isMember);
        tap(member.mTvMaterialComment);
        tap(member.commentDialog.findViewById(R.id.fl_container));
        Intent questions = next(member, QuestionMsgBoardActivity.class);
        // The question board gets the album id as courseId and the material id as unitId, both
        // parsed as longs.
        assertEquals(Long.parseLong(albumId), questions.getLongExtra("courseId", 0));
        assertEquals(Long.parseLong(id), questions.getLongExtra("unitId", 0));

        tap(member.mTvMaterialComment);
        // The resource link dismisses the dialog and opens the promoted live course, passing its
        // id "4242".
        tap(member.commentDialog.findViewById(R.id.tv_get_partial_resources));
        assertFalse(member.commentDialog.isShowing());
        assertEquals("4242", next(member, LiveCourseDetailActivity.class).getStringExtra("id"));
    }
}
