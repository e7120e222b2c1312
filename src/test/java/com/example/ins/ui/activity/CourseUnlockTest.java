/*
 * Checks the locked-unit rules and the catalogue's paging against the shared backend. The first
 * test opens a course's detail directly through its id extra. It spends the day's single unlock on
 * one locked unit, and then finds that the next locked unit offers the membership, which leads to
 * SubscribeActivity. The backend must still hold just one unlock for the student. The second test
 * seeds 25 courses of one level and watches the catalogue grow from one page of 20 to all 25 as
 * its end is reached.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.CourseData.SERVER;
import static com.example.ins.CourseData.course;
import static com.example.ins.CourseData.host;
import static com.example.ins.CourseData.products;
import static com.example.ins.CourseData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.ui.adapter.CourseCardAdapter;

import backend.CourseRoutes;

import com.example.ins.CourseData;
import com.example.ins.R;
import com.example.ins.ui.fragment.CourseTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of a course's locked units for a student who is no member: one unit a day can be
 * unlocked, and after that a locked unit offers the membership. And the catalogue's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseUnlockTest {

    @Test
    public void unlocksOneUnitADayThenOffersTheMembership() {
        // Products are seeded first, so the offer dialog shown later has a price to display.
        products();
        String me = SERVER.addUser("Kai");
        // Water is open free, Fire gets the day's unlock, and Wood stays locked so that it brings
        // up the offer.
        String courseId = course("Radicals " + me, SERVER.addTeacher("zhou" + me, "pw", "Teacher Zhou"), "Water", "Fire", "Wood");
        signIn(me);
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", courseId));
        until(() -> detail.mRvUnit.getAdapter() != null && detail.mRvUnit.getAdapter().getItemCount() == 3);

        tap(row(row(detail.mRvUnit, "Fire").findViewById(R.id.child_recyclerview), "Fire"));
        // unitInfo is the dialog a tap on a locked unit opens while an unlock is still left. Its
        // action button spends that unlock.
        until(() -> detail.courseUnitAdapter.unitInfo != null && detail.courseUnitAdapter.unitInfo.isShowing());
        tap(detail.courseUnitAdapter.unitInfo.findViewById(R.id.action));
        until(() -> row(detail.mRvUnit, "Fire").findViewById(R.id.unit_lock).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(detail.mRvUnit, "Wood").findViewById(R.id.unit_lock).getVisibility());
        // One entry in the activity's dailyUnlocks shows that the Fire unlock was recorded and
        // reloaded.
        until(() -> detail.dailyUnlocks.size() == 1);

        tap(row(row(detail.mRvUnit, "Wood").findViewById(R.id.child_recyclerview), "Wood"));
        // With the day's unlock used, the same kind of tap now opens a dialog whose title begins
        // with the membership price.
        until(() -> detail.courseUnitAdapter.dialogTitle != null && detail.courseUnitAdapter.dialogTitle.getText().toString().startsWith("USD79.99"));
        View offer = detail.courseUnitAdapter.dialogTitle.getRootView();
        // The subscribe button stays hidden in this offer, so the confirm button is the only way
        // to SubscribeActivity.
        assertFalse(offer.findViewById(R.id.subscribe).isShown());
        tap(offer.findViewById(R.id.dialog_confirm_button));
        next(detail, SubscribeActivity.class);
        // Still exactly one backend row for this student, so the second tap spent no further
        // unlock.
        assertEquals(1, SERVER.table("dailyUnlocks").stream().filter(d -> me.equals(((com.alibaba.fastjson.JSONObject) d).getString("userId"))).count());
    }

    @Test
    public void pagesTheCatalogueOfALevel() {
        String me = SERVER.addUser("Yu");
        String tid = SERVER.addTeacher("sun" + me, "pw", "Teacher Sun");
        // Twenty-five courses at level 30 are five more than the first page of 20 shows, so
        // reaching every course needs a second request.
        for (int i = 1; i <= 25; i++) {
            CourseRoutes.addCourse(SERVER, obj("name", "Advanced " + i + " " + me, "level", "30", "tid", tid), CourseData.courseware("好"), "One");
        }
        signIn(me);
        CourseTypeFragment catalogue = host(new CourseTypeFragment());
        until(() -> catalogue.adapter != null);
        // The first level's list asks for its next page a second after reaching its end.
        long shown = SystemClock.uptimeMillis();
        // 1500 ms leaves half a second of slack over that one-second delay.
        until("the first level's list to settle", () -> SystemClock.uptimeMillis() > shown + 1500);
        CourseCardAdapter firstLevel = catalogue.adapter;
        // ll_advanced switches the catalogue to the advanced level, which replaces
        // catalogue.adapter with a new one.
        tap(catalogue.getView().findViewById(R.id.ll_advanced));
        // Scrolling the first level's rows to their end before the advanced list is in would ask
        // for their next page, and that late task would end the advanced list's paging.
        until("the advanced level's list", () -> catalogue.adapter != firstLevel);
        // The last course added is found while only 20 are loaded, so the list runs newest first.
        row(catalogue.mRvCourse, "Advanced 25 " + me);
        assertEquals(20, catalogue.adapter.getData().size());

        // The oldest course sits past the first page. Reaching it scrolls to the list's end, which
        // fetches the remaining five.
        row(catalogue.mRvCourse, "Advanced 1 " + me);
        assertEquals(25, catalogue.adapter.getData().size());
        assertTrue(catalogue.page > 1);
    }
}
