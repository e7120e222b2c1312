/*
 * Checks finding a teacher by name, what choosing that teacher does, the student's own teacher
 * list, and the teachers listed for a course's live course. findTeacher searches the list with an
 * Enter key on the search field, opens the matching row and waits for the detail screen. The value
 * stored under teacherFrom beforehand decides the select button's result. It either leads to
 * PayServiceActivity or binds the teacher on the backend and in SharedPrefs.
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
import static com.example.ins.CourseData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import app.util.SharedPrefs;

import com.example.ins.CourseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding a teacher: the list searched by name, a teacher's page, and choosing the teacher, which
 * binds the teacher or leads to the exclusive service by where the list was opened from; then the
 * student's own teachers.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {

    /**
     * Each call launches a new list and waits for its first page before typing, so the search does
     * not run against a list still loading; Enter on the search field starts the name search.
     */
    private static TeacherDetailActivity findTeacher(String name) {
        TeacherListActivity list = launch(TeacherListActivity.class);
        until("the first page", () -> list.mRvTeacher.getAdapter() != null);
        list.mEditTeacherSearch.setText(name);
        list.mEditTeacherSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        tap(row(list.mRvTeacher, name));
        TeacherDetailActivity detail = follow(list, TeacherDetailActivity.class);
        // The detail screen fills in asynchronously, and both the name and the teachFrom value
        // Xi'an must show before it is returned.
        until("the teacher", () -> shows(detail.mTvName, name) && shows(detail.mTvFrom, "Xi'an"));
        return detail;
    }

    @Test
    public void choosingATeacherBindsOrBuysTheServiceByThePreference() {
        String me = SERVER.addUser("Ning");
        // The teacher's name includes the student id, so the search finds exactly this teacher
        // among other tests' data.
        String tid = SERVER.addTeacher("feng" + me, "pw", obj("name", "Teacher Feng " + me, "teachFrom", "Xi'an", "mainLanguage", "zh"));
        signIn(me);

        // With teacherFrom set to coursePaid, selecting the teacher starts PayServiceActivity with
        // its tid and binds nothing, so the backend's tids stays empty.
        SharedPrefs.putString2("teacherFrom", "coursePaid");
        TeacherDetailActivity detail = findTeacher("Teacher Feng " + me);
        tap(detail.findViewById(com.example.ins.R.id.btn_select_teacher));
        Intent service = next(detail, PayServiceActivity.class);
        assertEquals(tid, service.getStringExtra("tid"));
        assertTrue(SERVER.user(me).getJSONArray("tids").isEmpty());

        // With teacherFrom set to bind, the same button adds the teacher to the student's tids
        // both in SharedPrefs and on the backend. The null check covers the time before the set is
        // first stored.
        SharedPrefs.putString2("teacherFrom", "bind");
        TeacherDetailActivity again = findTeacher("Teacher Feng " + me);
        tap(again.findViewById(com.example.ins.R.id.btn_select_teacher));
        until("the teacher bound", () -> SharedPrefs.getStringSet("tids") != null && SharedPrefs.getStringSet("tids").contains(tid));
        assertTrue(SERVER.user(me).getJSONArray("tids").contains(tid));

        // Once bound, the teacher appears in MyTeacherListActivity and opens to a detail screen
        // with the same name and origin.
        MyTeacherListActivity mine = launch(MyTeacherListActivity.class);
        tap(row(mine.mRvMyTeacher, "Teacher Feng " + me));
        MyTeacherDetailActivity teacher = follow(mine, MyTeacherDetailActivity.class);
        until("my teacher", () -> shows(teacher.mTvName, "Teacher Feng " + me) && shows(teacher.mTvFrom, "Xi'an"));
    }

    @Test
    public void listsTheTeachersOfACourseAndOpensOnesLiveCourse() {
        String me = SERVER.addUser("Qing");
        String tid = SERVER.addTeacher("lu" + me, "pw", obj("name", "Teacher Lu " + me, "mainLanguage", "zh"));
        String courseId = CourseData.course("Chengyu stories " + me, tid, "Stories");
        // Inserts a live course row straight into the liveCourses table for this teacher and
        // course. Its totalAmount 160 is what the live course screen must show as USD160, not the
        // per-lesson amount 25.
        SERVER.table("liveCourses").add(obj("id", SERVER.newId(), "tid", tid, "courseId", courseId, "name", "Chengyu live " + me,
                "content", "", "courseIcon", "", "lessonNum", "8", "unitMinutes", "30", "currency", "USD", "totalAmount", "160",
                "amount", "25", "remark", ""));
        signIn(me);
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", courseId));
        // mRlTeacher is shown only once the course's teachers have loaded, so the tap waits for
        // it.
        until("the course's teachers", () -> detail.mRlTeacher.isShown());
        tap(detail.mRlTeacher);

        LiveCourseTeacherActivity teachers = follow(detail, LiveCourseTeacherActivity.class);
        tap(row(teachers.mRvTeacher, "Teacher Lu " + me));
        LiveCourseDetailActivity live = follow(teachers, LiveCourseDetailActivity.class);
        assertEquals("Chengyu live " + me, live.mTvCourseTitle.getText().toString());
        assertTrue(shows(live.mTvLessonPrice, "USD160"));
    }
}
