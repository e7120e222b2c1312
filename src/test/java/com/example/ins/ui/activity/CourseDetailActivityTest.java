/*
 * Drives the course screens end to end in Robolectric against the shared test backend. Each test
 * seeds a student, a teacher and courses, signs in, and then taps through the real fragments and
 * activities. Because lists fill only after backend replies arrive, every check that depends on
 * loaded data waits with until first. Course and teacher names end with the new user's id, so rows
 * left by other tests on the same backend never match.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.CourseData.SERVER;
import static com.example.ins.CourseData.course;
import static com.example.ins.CourseData.host;
import static com.example.ins.CourseData.row;
import static backend.BackendServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.example.ins.R;
import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.LearnCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Browsing the course catalogue and opening a course: its units, the free one open and the others
 * locked for a student who is no member, and a unit's courseware.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @Test
    public void opensACourseFromTheCatalogueAndItsFreeUnit() {
        // The returned id is reused as a suffix that makes this test's teacher login and course
        // name unique.
        String me = SERVER.addUser("Lin");
        String tid = SERVER.addTeacher("wang" + me, "pw", "Teacher Wang");
        // Units are passed in order. The test expects the first, Greetings, to be open free, and
        // the second, Numbers, to be locked.
        String courseId = course("Pinyin basics " + me, tid, "Greetings", "Numbers");
        signIn(me);

        CourseTypeFragment catalogue = host(new CourseTypeFragment());
        tap(row(catalogue.mRvCourse, "Pinyin basics " + me));

        CourseDetailActivity detail = follow(catalogue.getActivity(), CourseDetailActivity.class);
        // Two rows, one for each unit passed to course, show that the unit list has loaded.
        // Reading the title or the rows any earlier would race the reply.
        until(() -> detail.mRvUnit.getAdapter() != null && detail.mRvUnit.getAdapter().getItemCount() == 2);
        assertEquals("Pinyin basics " + me, detail.mCourseTitle.getText().toString());
        View free = row(detail.mRvUnit, "Greetings");
        View locked = row(detail.mRvUnit, "Numbers");
        assertEquals(View.GONE, free.findViewById(R.id.unit_lock).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.unit_lock).getVisibility());

        // Each unit row holds its own nested list, and the inner row named like the unit is the
        // one that opens its courseware.
        tap(row(free.findViewById(R.id.child_recyclerview), "Greetings"));
        WareActivity ware = follow(detail, WareActivity.class);
        assertEquals(courseId, ware.courseId);
        until(() -> ware.mRvWare.getAdapter() != null && shows(ware.mRvWare, "Greetings"));
    }

    @Test
    public void listsTheCoursesBeingLearnedAndTheOthers() {
        String me = SERVER.addUser("Bo");
        String tid = SERVER.addTeacher("qian" + me, "pw", "Teacher Qian");
        String started = course("Food words " + me, tid, "Fruit");
        course("Travel words " + me, tid, "Trains");
        // This start time in userCourses is the only thing that separates the two courses. It puts
        // Food words on the learning page and leaves Travel words for the other page.
        SERVER.table("userCourses").add(obj("userId", me, "courseId", started, "startTime", System.currentTimeMillis()));
        signIn(me);

        CourseActivity courses = launch(CourseActivity.class);
        LearnCourseFragment learning = (LearnCourseFragment) courses.pagerAdapter.getItem(0);
        // Looking the row up is itself the check that Food words is listed here.
        row(learning.mRvCourse, "Food words " + me);
        assertFalse(shows(learning.mRvCourse, "Travel words " + me));
        // The second page is selected before its fragment is read, as a student would swipe to it.
        courses.viewPager.setCurrentItem(1);
        LearnCourseFragment others = (LearnCourseFragment) courses.pagerAdapter.getItem(1);
        row(others.mRvCourse, "Travel words " + me);
        assertFalse(shows(others.mRvCourse, "Food words " + me));
    }
}
