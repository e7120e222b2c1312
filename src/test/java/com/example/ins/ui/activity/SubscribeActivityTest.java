/*
 * Checks the two purchase paths that end at SelectPayChannelActivity. One is a membership plan
 * chosen on SubscribeActivity. The other is a course's exclusive teacher service, reached from
 * CourseDetailActivity through PayServiceActivity. Both seed the shared CourseData backend, sign a
 * fresh user in and wait for prices to show, then read the router, sku, price and, for a course,
 * tid extras from the pay intent.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.CourseData.SERVER;
import static com.example.ins.CourseData.products;
import static com.example.ins.CourseData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.CourseRoutes;

import com.example.ins.CourseData;
import com.example.ins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Paying for learning: the membership's plans with the courses that it opens, and a course's
 * exclusive teacher service, each leading to the payment channels with what is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void choosesAMembershipPlan() {
        // products() is called first, before SubscribeActivity is launched and loads its plans.
        products();
        String me = SERVER.addUser("Hua");
        // A course with subscribeItem true is one the membership opens, so it must appear in
        // mRvServiceCourse. The user id in its name keeps it apart from other tests' courses.
        CourseRoutes.addCourse(SERVER, obj("name", "Members' HSK 3 " + me, "subscribeItem", true), CourseData.courseware("好"), "One");
        signIn(me);
        SubscribeActivity subscribe = launch(SubscribeActivity.class);
        until("the plans", () -> shows(subscribe.mAsSeasonPrice, "USD24.99/Quarterly"));
        row(subscribe.mRvServiceCourse, "Members' HSK 3 " + me);

        // Selecting the quarterly row before tapping the buy price is what makes the extras read
        // member_card_quarter and USD24.99.
        tap(subscribe.findViewById(R.id.rl_season));
        tap(subscribe.mBuyPrice);
        Intent pay = next(subscribe, SelectPayChannelActivity.class);
        assertEquals("member", pay.getStringExtra("router"));
        assertEquals("member_card_quarter", pay.getStringExtra("sku"));
        assertEquals("USD24.99", pay.getStringExtra("price"));
    }

    @Test
    public void buysACoursesExclusiveService() throws Exception {
        String me = SERVER.addUser("Ying");
        String tid = SERVER.addTeacher("ma" + me, "pw", "Teacher Ma");
        // subscribeItem false with paidItem true and amount 120 makes this a paid course with a
        // teacher, and the detail screen offers its service at USD120.
        String courseId = CourseRoutes.addCourse(SERVER, obj("name", "Business Chinese " + me, "tid", tid, "subscribeItem", false,
                "paidItem", true, "amount", "120"), CourseData.courseware("好"), "Meetings", "Emails");
        signIn(me);
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", courseId));
        // Both the bottom button and the price are awaited, since they show only once the course
        // has loaded.
        until("the service offer", () -> detail.mRlBottomButton.isShown() && shows(detail.mTvPrice, "USD120"));

        tap(detail.mBuyExclusiveService);
        PayServiceActivity service = follow(detail, PayServiceActivity.class);
        until("the course", () -> shows(service.mCourseTitle, "Business Chinese " + me) && shows(service.mTvPrice, "USD120"));
        tap(service.findViewById(R.id.buy_exclusive_service));
        Intent pay = next(service, SelectPayChannelActivity.class);
        assertEquals("course", pay.getStringExtra("router"));
        assertEquals(courseId, pay.getStringExtra("sku"));
        // The course path also carries the teacher id as tid, which the membership path does not
        // check.
        assertEquals(tid, pay.getStringExtra("tid"));
        assertEquals("USD120", pay.getStringExtra("price"));
        // The order page built from the pay intent must show the course name with the amount in
        // two decimals, 120 as 120.00 USD.
        assertTrue(PayTests.orderPage(pay).contains("Business Chinese " + me + ": 120.00 USD"));
    }
}
