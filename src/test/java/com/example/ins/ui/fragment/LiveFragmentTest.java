/*
 * Covers the live-class screens under Robolectric. Each test seeds a teacher and then a course,
 * class or package, hosts a list fragment with host, picks a row by its title and follows the
 * detail screen it starts. Purchases end at SelectPayChannelActivity, whose extras (router, sku,
 * price, type, tid) are checked along with the order page PayTests builds from that intent. Titles
 * carry the user id so rows are found among those other tests add.
 */
package com.example.ins.ui.fragment;

import static backend.BackendServer.obj;
import static com.example.ins.CourseData.host;
import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.ui.dialog2.MessageDialogs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.activity.CourseGroupActivity;
import com.example.ins.ui.activity.LiveClassListActivity;
import com.example.ins.ui.activity.LiveCourseDetailActivity;
import com.example.ins.ui.activity.LiveEventDetailActivity;
import com.example.ins.ui.activity.LiveWareActivity;
import com.example.ins.ui.activity.MyLiveCourseDetailActivity;
import com.example.ins.ui.activity.PayTests;
import com.example.ins.ui.activity.SelectPayChannelActivity;

import common.util.AppUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Live classes: a teacher's live course bought whole or by the lesson, a public class booked,
 * one's own booked lesson with its time and courseware, and the course packages.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private static final BackendServer SERVER = TestBackend.get();

    private static String teacher(String me) {
        // The login name carries the user id, so each call adds a distinct teacher.
        return SERVER.addTeacher("zhao" + me, "pw", obj("name", "Teacher Zhao " + me, "gender", "2", "mainLanguage", "zh"));
    }

    @Test
    public void buysALiveCourseWholeOrByTheLesson() throws Exception {
        String me = SERVER.addUser("Xin");
        String tid = teacher(me);
        String live = SERVER.newId();
        // Prices are strings: 300 for all 10 lessons, 40 for one.
        SERVER.table("liveCourses").add(obj("id", live, "tid", tid, "name", "Speaking club " + me, "content", "Talk every week",
                "courseIcon", "", "lessonNum", "10", "unitMinutes", "45", "currency", "USD", "totalAmount", "300", "amount", "40", "remark", "Ten lessons"));
        signIn(me);

        LiveFragment lives = host(new LiveFragment());
        tap(row(lives.mRvLiveClass, "Speaking club " + me));
        LiveCourseDetailActivity detail = follow(lives.getActivity(), LiveCourseDetailActivity.class);
        assertEquals("Speaking club " + me, detail.mTvCourseTitle.getText().toString());

        // The per-lesson box gives type 1 and the per-lesson amount, and the price extra joins
        // currency and amount as USD40.
        tap(detail.mCheckboxPriceUnit);
        tap(detail.findViewById(R.id.tv_buy));
        Intent byLesson = next(detail, SelectPayChannelActivity.class);
        assertEquals("live_course", byLesson.getStringExtra("router"));
        assertEquals("USD40", byLesson.getStringExtra("price"));
        assertEquals(1, byLesson.getIntExtra("type", -1));
        assertEquals(live, byLesson.getStringExtra("sku"));
        assertEquals(tid, byLesson.getStringExtra("tid"));
        // The order page shows the amount with two decimals after the course title.
        assertTrue(PayTests.orderPage(byLesson).contains("Speaking club " + me + ": 40.00 USD"));

        // Switching to the whole-course box gives type 0 and the total.
        tap(detail.mCheckboxPrice);
        tap(detail.findViewById(R.id.tv_buy));
        Intent whole = next(detail, SelectPayChannelActivity.class);
        assertEquals("USD300", whole.getStringExtra("price"));
        assertEquals(0, whole.getIntExtra("type", -1));
        assertTrue(PayTests.orderPage(whole).contains("Speaking club " + me + ": 300.00 USD"));
    }

    @Test
    public void booksAPublicClass() {
        String me = SERVER.addUser("Le");
        String broadcast = SERVER.newId();
        // startTime is a day ahead, in seconds; userIds starts empty, and the booking is expected
        // to add the user to it.
        SERVER.table("broadcasts").add(obj("id", broadcast, "tid", teacher(me), "name", "Lantern festival " + me, "content", "Riddles",
                "liveIcon", "", "startTime", System.currentTimeMillis() / 1000 + 86400, "minutes", 60, "userIds", new JSONArray(),
                "public", true, "bookingNumbers", 20));
        signIn(me);

        LiveFragment lives = host(new LiveFragment());
        tap(row(lives.mRvLiveClass, "Lantern festival " + me));
        LiveEventDetailActivity detail = follow(lives.getActivity(), LiveEventDetailActivity.class);
        assertEquals("Lantern festival " + me, detail.mTvCourseTitle.getText().toString());

        tap(detail.mTvAppoint);
        // A dialog offering to cancel the booking shows that the booking went through.
        until("the booking", () -> MessageDialogs.current != null && "Cancel booking".equals(MessageDialogs.current.message));
        assertTrue(SERVER.find("broadcasts", "id", broadcast).getJSONArray("userIds").contains(me));

        LiveClassListActivity classes = launch(LiveClassListActivity.class);
        // Finding the class in the live class list is the whole check here; no assertion follows.
        row(classes.mRvLiveClass, "Lantern festival " + me);
    }

    @Test
    public void opensMyBookedLessonAndItsCourseware() {
        String me = SERVER.addUser("Wen");
        // One text module with its pinyin and characters, which the courseware screen is expected
        // to show.
        JSONObject text = obj("moduleType", "MODULE_TEXT", "text", "谢谢", "textPinyinArray", new JSONArray(List.of("xiè", "xie")),
                "textCharArray", new JSONArray(List.of("谢", "谢")));
        long start = System.currentTimeMillis() / 1000 + 3600;
        // Already booked: the user is in userIds, and the remark holds the meeting details the
        // lesson screen shows.
        SERVER.table("broadcasts").add(obj("id", SERVER.newId(), "tid", teacher(me), "name", "Lesson 3 " + me, "content", "Thanks",
                "liveIcon", "", "startTime", start, "minutes", 45, "userIds", new JSONArray(List.of(me)),
                "courseWare", obj("title", "Saying thanks", "moduleGroup", new JSONArray(List.of(obj("title", "Thanks", "items", new JSONArray(List.of(text)))))),
                "remark", obj("name", "Room 8", "path", "https://meet.example/8", "pwd", "8888", "text", "Bring a pen")));
        signIn(me);

        LiveFragment lives = host(new LiveFragment());
        // Waits for the list to load before switching to the user's own courses.
        until(() -> lives.allAdapter != null);
        tap(lives.mTvMyCourse);
        tap(row(lives.mRvLiveClass, "Lesson 3 " + me));
        MyLiveCourseDetailActivity lesson = follow(lives.getActivity(), MyLiveCourseDetailActivity.class);
        // The password is searched for anywhere on the lesson screen.
        assertTrue(shows(lesson.mTvMeetingPassword.getRootView(), "8888"));
        // startTime is in seconds, as the list compares it with the clock.
        assertEquals(AppUtils.formatDate(start * 1000, "yyyy-MM-dd HH:mm:ss"), lesson.mTvLessonTime.getText().toString());
        tap(lesson.mRlCourseware);
        LiveWareActivity ware = follow(lesson, LiveWareActivity.class);
        until("the courseware", () -> shows(ware.mRvWare, "谢"));
    }

    @Test
    public void opensACoursePackageAndBuysIt() throws Exception {
        String me = SERVER.addUser("Shu");
        String tid = teacher(me);
        String pack = SERVER.newId();
        // A course with one unit, for the package to list.
        String course = backend.CourseRoutes.addCourse(SERVER, obj("name", "Characters " + me, "tid", tid), new JSONArray(), "Strokes");
        SERVER.table("packages").add(obj("id", pack, "tid", tid, "name", "Starter pack " + me, "icon", "", "content", "Two courses",
                "currency", "USD", "amount", "99", "courseIds", new JSONArray(List.of(course)), "liveCourseIds", new JSONArray()));
        signIn(me);

        LiveEventFragment packages = host(new LiveEventFragment());
        tap(row(packages.mRvCombinationCourse, "Starter pack " + me));
        CourseGroupActivity group = follow(packages.getActivity(), CourseGroupActivity.class);
        // The package's screen is expected to list its course by name.
        row(group.mRvCourseGroup, "Characters " + me);
        tap(group.findViewById(R.id.tv_buy));
        Intent pay = next(group, SelectPayChannelActivity.class);
        assertEquals("course_package", pay.getStringExtra("router"));
        assertEquals(pack, pay.getStringExtra("sku"));
        assertEquals("USD99", pay.getStringExtra("price"));
        assertTrue(PayTests.orderPage(pay).contains("Starter pack " + me + ": 99.00 USD"));
    }
}
