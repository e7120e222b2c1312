/*
 * Runs the teacher screens against the shared backend, starting each flow from the screen a user
 * would open it from. signedInTeacher writes the same preference keys a teacher sign-in writes,
 * and the helpers add students and broadcasts straight into the server's tables. The server keeps
 * its rows for the whole run, so each test uses its own usernames to keep its rows apart from
 * other tests' rows. Robolectric doesn't hand activity results back on its own, so the edit flow
 * passes each child screen's result intent to its parent by hand.
 */
package com.example.ins.teacher.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.idle;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog2.MessageDialogs;
import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.teacher.fragment.TeacherHomeFragment;
import com.example.ins.teacher.fragment.TeacherProfileFragment;
import com.example.ins.ui.activity.LanguageActivity;
import com.example.ins.ui.activity.LoginEmailActivity;
import com.example.ins.ui.activity.PersonalProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The teacher side, each job from the screen that opens it, signed in as LoginEmailActivity leaves
 * a teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherSideTest {
    /**
     * One server for all tests and classes: rows added here stay visible to later tests.
     */
    private static final BackendServer SERVER = TestBackend.get();

    /** Stores what a teacher sign-in stores; returns the teacher id. */
    private static String signedInTeacher(String username) {
        // The invitation code is the username in upper case, so "he" gives "HE", which the logout
        // test expects on the profile screen.
        String tid = SERVER.addTeacher(username, "pw", obj("name", "Teacher " + username, "invCode", username.toUpperCase()));
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(tid));
        SharedPrefs.putString2("teacherId", tid);
        SharedPrefs.putString2("teacherName", "Teacher " + username);
        SharedPrefs.putString2("invCode", username.toUpperCase());
        SharedPrefs.putString2("actType", "teacher");
        return tid;
    }

    /**
     * The student is tied to the teacher only through the tids list; liveCount is the number of
     * lessons the student bought.
     */
    private static String student(String name, String tid, int liveCount) {
        return SERVER.addUser(null, null, obj("userName", name, "language", "fr", "learningLanguage", "zh", "userFrom", "FR",
                "tids", new JSONArray(java.util.List.of(tid)), "liveCount", liveCount));
    }

    /**
     * startSeconds is in epoch seconds, not milliseconds, and every broadcast lasts 45 minutes.
     * The Object[] cast makes List.of take the ids as separate elements typed as Object.
     */
    private static void broadcast(String tid, String name, long startSeconds, String... userIds) {
        SERVER.table("broadcasts").add(obj("id", SERVER.newId(), "tid", tid, "name", name, "content", "About " + name,
                "liveIcon", "", "startTime", startSeconds, "minutes", 45, "userIds", new JSONArray(java.util.List.of((Object[]) userIds))));
    }

    /**
     * Waits for exactly count rows and a bound first holder before clicking, so a list that loaded
     * extra or too few rows is never clicked.
     */
    private static void clickRow(RecyclerView list, int count) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void myBroadcastsOpenTheirDetailAndStudents() {
        String tid = signedInTeacher("liu");
        String ming = student("Ming", tid, 0);
        // Starting an hour from now keeps the broadcast in the future, which gives the "Not
        // started" status checked below.
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        broadcast(tid, "Tones", inAnHour, ming);
        TeacherHomeActivity home = launch(TeacherHomeActivity.class);
        TeacherHomeFragment fragment = (TeacherHomeFragment) home.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // The greeting joins "Hi," to the stored teacherName with no space.
        assertEquals("Hi,Teacher liu", fragment.mTvTeacherName.getText().toString());

        clickRow(fragment.mRvTeacherCourse, 1);
        TeacherCourseDetailActivity detail = follow(home, TeacherCourseDetailActivity.class);
        assertEquals("【Live class】Tones", detail.mTvCourseTitle.getText().toString());
        assertEquals("Not started", detail.mTvCourseStatus.getText().toString());

        // The tv_share view on the detail screen opens the student list.
        detail.findViewById(R.id.tv_share).performClick();
        StudentListActivity students = follow(detail, StudentListActivity.class);
        // Only ming is in the broadcast's userIds, so the count is 1.
        assertEquals("Students: 1", students.mTvStudentNum.getText().toString());
        assertEquals(1, students.mRvStudent.getAdapter().getItemCount());
    }

    @Test
    public void myStudentsOpenAStudentAndTheirLessons() {
        String tid = signedInTeacher("sun");
        String ana = student("Ana", tid, 10);
        // A student of a different teacher; the list below must still show only one row, proving
        // it filters by the signed-in teacher.
        student("Other teacher's", SERVER.addTeacher("zhou", "pw", "zhou"), 0);
        long now = System.currentTimeMillis() / 1000;
        // One lesson two hours in the past and one two hours ahead.
        broadcast(tid, "Lesson 1", now - 7200, ana);
        broadcast(tid, "Lesson 2", now + 7200, ana);

        MyStudentsActivity list = launch(MyStudentsActivity.class);
        clickRow(list.mRvStudent, 1);
        MyStudentDetailActivity detail = follow(list, MyStudentDetailActivity.class);
        assertEquals("Ana", detail.mTvStudentName.getText().toString());
        until(() -> detail.mTvCoursewareReocrd.getText().length() > 0);
        // From the data: liveCount 10 with one lesson already started gives 9 left and 1 used; the
        // future lesson isn't counted as used.
        assertEquals("Lessons left: 9, used: 1", detail.mTvCoursewareReocrd.getText().toString());

        detail.findViewById(R.id.rl_have_class).performClick();
        HaveClassActivity lessons = follow(detail, HaveClassActivity.class);
        until(() -> lessons.mRvLessonsRecord.getAdapter() != null);
        // Both lessons are listed, past and future alike.
        assertEquals(2, lessons.mRvLessonsRecord.getAdapter().getItemCount());
    }

    @Test
    public void aProfileFieldEditedComesBackFromTheServer() {
        String tid = signedInTeacher("wu");
        TeacherInfoActivity info = launch(TeacherInfoActivity.class);
        // The fields are filled from the server's answer, so the test waits for the stored name
        // before editing.
        until(() -> "Teacher wu".equals(info.mEditName.getText().toString()));

        // An empty name is refused as a message, and the screen stays.
        info.mEditName.setText("");
        info.findViewById(R.id.save).performClick();
        // The refusal arrives as a MessageDialogs message, not a toast.
        until(() -> MessageDialogs.current != null && "name is required".equals(MessageDialogs.current.message));
        assertFalse(info.isFinishing());
        // The name is restored so the final save passes the same check.
        info.mEditName.setText("Teacher wu");

        info.findViewById(R.id.tv_language_native).performClick();
        LanguageActivity languages = follow(info, LanguageActivity.class);
        until(() -> languages.mRvLanguageList.getAdapter() != null);
        until(() -> languages.mRvLanguageList.findViewHolderForAdapterPosition(0) != null);
        languages.mRvLanguageList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent language = shadowOf(languages).getResultIntent();
        // The result is delivered against the request the info screen actually started, so its
        // onActivityResult sees the matching request code.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, language);

        info.findViewById(R.id.tv_personal).performClick();
        PersonalProfileActivity profile = follow(info, PersonalProfileActivity.class);
        profile.mEditPersonalProfile.setText("Ten years of teaching");
        // idle() runs between typing and saving, and again before the outer save below.
        idle();
        profile.findViewById(R.id.save).performClick();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(profile).getResultIntent());
        idle();
        info.findViewById(R.id.save).performClick();
        until(info::isFinishing);
        // The language's code is saved on the server as mainLanguage, and its name is what the
        // screen shows.
        assertEquals(language.getStringExtra("langCode"), SERVER.user(tid).getString("mainLanguage"));

        // A fresh screen loads from the server, so matching values here show the edits were stored
        // and not just kept on the old screen.
        TeacherInfoActivity again = launch(TeacherInfoActivity.class);
        until(() -> "Ten years of teaching".equals(again.mTvPersonal.getText().toString()));
        assertEquals(language.getStringExtra("langName"), again.mTvMotherTongue.getText().toString());
    }

    @Test
    public void logoutClearsTheStoredTeacherAndOpensTheLogin() {
        signedInTeacher("he");
        TeacherHomeActivity home = launch(TeacherHomeActivity.class);
        TeacherProfileFragment profile = (TeacherProfileFragment) home.getSupportFragmentManager().findFragmentByTag("profileFragment");
        // invCode "HE" comes from signedInTeacher upper-casing "he".
        assertEquals("Invitation code: HE", profile.mTvCode.getText().toString());
        profile.getView().findViewById(R.id.btn_setting).performClick();
        TeacherSettingActivity settings = follow(home, TeacherSettingActivity.class);
        assertEquals("1.0", settings.mTvVersion.getText().toString());

        settings.findViewById(R.id.tv_out).performClick();
        // The logout asks for confirmation; the dialog's action button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.action).performClick();
        // headIcon is never stored by signedInTeacher, so that key only checks that it is null
        // after logout.
        for (String key : new String[]{"Authorization", "teacherId", "teacherName", "headIcon", "invCode", "actType"}) {
            assertNull(key, SharedPrefs.getString(key));
        }
        follow(settings, LoginEmailActivity.class);
        // Logout also finishes the teacher home underneath the settings screen.
        assertTrue(home.isFinishing());
    }
}
