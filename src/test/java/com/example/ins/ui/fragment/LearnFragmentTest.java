/*
 * Checks the learn tab of the home screen under Robolectric. Each test seeds backend tables and
 * shared preferences, signs a user in, launches HomeActivity through learn and then reads the
 * fragment's views. The dashboard test follows each shortcut with next, which takes the intent the
 * home screen started. The level-test case steers the daily offer through the current_time and
 * levelStatus preferences.
 */
package com.example.ins.ui.fragment;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.util.SharedPrefs;

import backend.BackendServer;
import backend.CourseRoutes;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.activity.CourseDetailActivity;
import com.example.ins.ui.activity.HomeActivity;
import com.example.ins.ui.activity.LearnWordsByYourSelf;
import com.example.ins.ui.activity.MyNewWordsActivity;
import com.example.ins.ui.activity.SurveyQuestionsOneActivity;
import com.example.ins.ui.activity.TeacherListActivity;
import com.example.ins.ui.activity.WordTestTypeActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The learn tab: its counters, last course, banners, shortcuts and teachers; the daily level-test offer. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {
    private static final BackendServer SERVER = TestBackend.get();
    /**
     * One day in milliseconds, the unit of the log stamps and of current_time.
     */
    private static final long DAY = 86_400_000L;

    private static LearnFragment learn() {
        HomeActivity home = launch(HomeActivity.class);
        // Advances the main looper by 600 ms so that work the home screen posts with a short delay
        // has run before the fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return home.learnFragment;
    }

    @Test
    public void theDashboardShowsWhatTheStudentDidAndOpensItsShortcuts() {
        String me = SERVER.addUser("dashboard");
        long now = System.currentTimeMillis();
        // Two use logs a day apart give 2 study days and 300 + 360 = 660 seconds, shown as 11
        // minutes.
        SERVER.table("operatorLogs").add(obj("userId", me, "startStamp", now - DAY, "useSeconds", 300));
        SERVER.table("operatorLogs").add(obj("userId", me, "startStamp", now, "useSeconds", 360));
        SERVER.table("learnLogs").add(obj("userId", me, "wordLearnedCount", 12));
        // A course with two units, hence Total 2 units.
        String course = CourseRoutes.addCourse(SERVER, obj("name", "Pinyin basics"), new JSONArray(), "Unit 1", "Unit 2");
        SERVER.table("userCourses").add(obj("userId", me, "courseId", course, "startTime", now - 3 * DAY));
        // A home-page banner whose action opens this course's detail page by id.
        SERVER.table("popularize").add(obj("site", "SITE_HOME_PAGE_BANNER", "resUrl", "",
                "actionData", obj("urlType", "courseInfo", "pageUrl", "", "id", course)));
        // A teacher this student is not bound to, so it can only appear in the recommended list.
        SERVER.addTeacher("dash.laoshi", "pw", "Dash");
        signIn(me);
        // The greeting is expected to use this stored name, not the one passed to addUser.
        SharedPrefs.putString("username", "Mia");
        LearnFragment learn = learn();
        until(() -> "12".contentEquals(learn.mTvWord.getText()) && "Pinyin basics".contentEquals(learn.mCourseTitle.getText()));
        assertEquals("Hi, Mia", learn.mTvTitleUser.getText().toString());
        assertEquals("2", learn.mTvDayNum.getText().toString());
        assertEquals("11", learn.mTvMinutes.getText().toString());
        assertEquals("Total 2 units", learn.mTotalCourse.getText().toString());
        // Only the prefix is compared, as the label may hold more after the date.
        assertTrue(learn.mStartLearnTime.getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now - 3 * DAY))));
        until(() -> learn.mRvTeacherIndex.getAdapter() != null && learn.mRvTeacherIndex.getAdapter().getItemCount() > 0);
        // With no bound teachers, only the recommended list shows.
        assertEquals(View.GONE, learn.mRvMyTeacher.getVisibility());

        HomeActivity home = (HomeActivity) learn.getActivity();
        ViewGroup banner = home.findViewById(R.id.cb_banner);
        // The banner's first child holds its pages, and its first page is tapped once one has been
        // added.
        until(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(course, next(home, CourseDetailActivity.class).getStringExtra("id"));
        tap(learn.getView().findViewById(R.id.rl_course));
        assertEquals(course, next(home, CourseDetailActivity.class).getStringExtra("id"));
        tap(learn.getView().findViewById(R.id.rl_word_self));
        next(home, LearnWordsByYourSelf.class);
        tap(learn.getView().findViewById(R.id.rl_word_test));
        next(home, WordTestTypeActivity.class);
        tap(learn.getView().findViewById(R.id.rl_words));
        next(home, MyNewWordsActivity.class);
        tap(learn.getView().findViewById(R.id.tv_teacher_list));
        next(home, TeacherListActivity.class);
        // Opening the teacher list from here is expected to leave teacherFrom set to bind.
        assertEquals("bind", SharedPrefs.getString("teacherFrom"));
    }

    @Test
    public void aStudentWithTeachersSeesThemInsteadOfTheRecommendedOnes() {
        String tid = SERVER.addTeacher("mine.laoshi", "pw", "Mine");
        String me = SERVER.addUser("withTeacher");
        // Binds the teacher through the account's tids list, so the bound list should show exactly
        // this one.
        SERVER.account(me).put("tids", JSONArray.parseArray("[\"" + tid + "\"]"));
        signIn(me);
        LearnFragment learn = learn();
        until(() -> learn.mRvMyTeacher.getAdapter() != null && learn.mRvMyTeacher.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, learn.mRvTeacherIndex.getVisibility());
    }

    @Test
    public void theLevelTestIsOfferedOnceADayWhileThereIsNoLevel() {
        signIn(SERVER.addUser("newcomer"));
        // The last offer is dated two days back, so one is due.
        SharedPrefs.putString("current_time", String.valueOf(System.currentTimeMillis() - 2 * DAY));
        LearnFragment offered = learn();
        assertNotNull(LearnFragment.getListAdapter(offered));
        assertTrue(LearnFragment.getListAdapter(offered).isShowing());
        // Showing the offer resets current_time to within the last day.
        assertTrue(System.currentTimeMillis() - Long.parseLong(SharedPrefs.getString("current_time")) < DAY);
        tap(LearnFragment.getListAdapter(offered).restartButton);
        next(offered.getActivity(), SurveyQuestionsOneActivity.class);

        // Not again the same day.
        assertNull(LearnFragment.getListAdapter(learn()));
        // Not with a level, however long ago the last offer was.
        SharedPrefs.putString("current_time", String.valueOf(System.currentTimeMillis() - 2 * DAY));
        SharedPrefs.putString("levelStatus", "3");
        assertNull(LearnFragment.getListAdapter(learn()));
    }
}
