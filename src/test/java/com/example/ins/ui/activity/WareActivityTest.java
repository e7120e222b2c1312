/*
 * Exercises the courseware screen for members: opening a locked unit, writing notes, an audio that
 * cannot load, and the correction tab's promotion. Each test creates a course with two units,
 * grants a membership that lasts one hour, signs in, and then calls openSecondUnit, which reaches
 * the unit the way the course detail list does. Notes and promotions are read from or written to
 * backend tables directly, so the assertions compare the screen with the stored rows.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.answered;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.CourseData.SERVER;
import static com.example.ins.CourseData.course;
import static com.example.ins.CourseData.courseware;
import static com.example.ins.CourseData.row;
import static com.example.ins.CourseData.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog2.NoteEditor;

import org.robolectric.shadows.ShadowDialog;

import backend.CourseRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Studying courseware: a member opens a locked unit and writes a note on a text (an empty note is
 * not saved); the notes come back in "my notes", grouped by course.
 */
@RunWith(RobolectricTestRunner.class)
public class WareActivityTest {

    /** Opens the course's second (locked) unit as the unit list does. */
    private static WareActivity openSecondUnit(String courseId) {
        // Opens the detail screen by course id. The wait for two units matches the two unit names
        // that each test passes when creating the course.
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", courseId));
        until(() -> detail.mRvUnit.getAdapter() != null && detail.mRvUnit.getAdapter().getItemCount() == 2);
        View unit = row(detail.mRvUnit, "Tones");
        // The lock icon must turn GONE before the tap, which shows that the member can open this
        // unit.
        until(() -> unit.findViewById(R.id.unit_lock).getVisibility() == View.GONE);
        // The unit row holds a child list, and the tap goes to the entry titled Tones inside it.
        tap(row(unit.findViewById(R.id.child_recyclerview), "Tones"));
        WareActivity ware = follow(detail, WareActivity.class);
        // Waits for the outer and inner adapters and for the text 你, so callers can reach view
        // holders right away.
        until(() -> ware.adapter != null && ware.adapter.innerAdapter != null && shows(ware.mRvWare, "你"));
        return ware;
    }

    @Test
    public void aMemberOpensALockedUnitAndSavesANoteButNotAnEmptyOne() {
        String me = SERVER.addUser("Mei");
        String courseId = course("Mandarin tones " + me, SERVER.addTeacher("li" + me, "pw", "Teacher Li"), "Greetings", "Tones");
        // Membership ends one hour from now, in epoch seconds.
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);

        WareActivity ware = openSecondUnit(courseId);
        View noteButton = ware.findViewById(R.id.btn_note);
        assertEquals(View.VISIBLE, noteButton.getVisibility());
        tap(noteButton);
        // After the note button is tapped, the item at position 1 of the inner list shows its
        // iv_note icon, which is the entry point for a note.
        until(() -> ware.adapter.recyclerView.findViewHolderForAdapterPosition(1) != null
                && ware.adapter.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_note).getVisibility() == View.VISIBLE);
        View entry = ware.adapter.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_note);

        tap(entry);
        NoteEditor editor = ware.adapter.innerAdapter.wareNotePopup;
        until(() -> editor.dialog != null && editor.dialog.isShowing());
        tap(editor.dialog.findViewById(R.id.iv_edit));
        // Saving with no text closes the dialog but stores nothing, as the null lookup then
        // confirms.
        tap(editor.saveButton);
        until(() -> !editor.dialog.isShowing());
        assertNull(SERVER.find("notes", "userId", me));

        tap(entry);
        // The same editor instance is reused for the second, non-empty attempt.
        until(() -> editor.dialog.isShowing());
        tap(editor.dialog.findViewById(R.id.iv_edit));
        editor.editText.setText("Third tone dips");
        tap(editor.saveButton);
        until(() -> SERVER.find("notes", "userId", me) != null);
        JSONObject note = SERVER.find("notes", "userId", me);
        assertEquals("Third tone dips", note.getString("note"));
        // units(courseId).get(1) is the second unit's id, so the note is tied to the unit that was
        // opened and to its course.
        assertEquals(units(courseId).get(1), note.getString("unitId"));
        assertEquals(courseId, note.getString("courseId"));

        MyStudyNotesActivity notes = launch(MyStudyNotesActivity.class);
        tap(row(notes.mRecyclerView, "Mandarin tones " + me));
        WareActivity review = follow(notes, WareActivity.class);
        until(() -> review.adapter != null && shows(review.mRvWare, "Third tone dips"));
        // When reopened from "my notes", the screen shows the saved note but hides the note
        // button.
        assertFalse(review.findViewById(R.id.btn_note).isShown());
    }

    @Test
    public void anAudioThatCannotBeLoadedShowsNoLengthAndTappingPlayKeepsTheScreen() {
        String me = SERVER.addUser("Lan");
        JSONObject text = courseware("你好").getJSONObject(0).getJSONArray("items").getJSONObject(0);
        // The audio points at a local address where no file is found, so loading it fails.
        JSONObject audio = obj("moduleType", "MODULE_AUDIO", "items", new JSONArray(List.of(obj("resValue", "http://127.0.0.1/missing.mp3"))));
        // The courseware is one module group holding the seeded text item followed by the audio
        // item.
        JSONArray ware = new JSONArray(List.of(obj("title", "Greetings", "items", new JSONArray(List.of(text, audio)))));
        String courseId = CourseRoutes.addCourse(SERVER, obj("name", "Listening " + me, "tid", SERVER.addTeacher("wu" + me, "pw", "Teacher Wu"),
                "freeUnits", 1), ware, "Greetings", "Tones");
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);

        WareActivity screen = openSecondUnit(courseId);
        until(() -> screen.mRvWare.findViewById(R.id.total_time) != null);
        // With no loaded length, the total time reads 00:00.
        assertEquals("00:00", ((TextView) screen.mRvWare.findViewById(R.id.total_time)).getText().toString());
        tap(screen.mRvWare.findViewById(R.id.image_play));
        // Tapping play on the failed audio must leave the activity running.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theCoursewaresCorrectionTabOpensTheLiveCoursePromoted() {
        String me = SERVER.addUser("Hong");
        String tid = SERVER.addTeacher("yang" + me, "pw", "Teacher Yang");
        String courseId = course("Greetings " + me, tid, "Hello", "Tones");
        String live = SERVER.newId();
        SERVER.table("liveCourses").add(obj("id", live, "tid", tid, "name", "Pronunciation clinic " + me, "content", "", "courseIcon", "",
                "lessonNum", "4", "unitMinutes", "30", "currency", "USD", "totalAmount", "80", "amount", "25", "remark", ""));
        // Removes any earlier SITE_COURSE_POPULARIZE entry so that only this live course is
        // promoted.
        SERVER.table("popularize").removeIf(p -> "SITE_COURSE_POPULARIZE".equals(((JSONObject) p).getString("site")));
        SERVER.table("popularize").add(obj("site", "SITE_COURSE_POPULARIZE", "actionData", obj("courseType", "live", "id", live)));
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);

        WareActivity ware = openSecondUnit(courseId);
        tap(ware.mRvWare.findViewById(R.id.iv_left));
        // The correction tab opens a dialog, and its correctDialog view starts the promoted
        // course.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.correctDialog));
        LiveCourseDetailActivity promoted = follow(ware, LiveCourseDetailActivity.class);
        until("the live course", () -> shows(promoted.mTvCourseTitle, "Pronunciation clinic " + me) && shows(promoted.mTvLessonPrice, "USD80"));
    }

    @Test
    public void theCorrectionTabWithNothingPromotedStaysOnTheCourseware() {
        String me = SERVER.addUser("Bo");
        String courseId = course("Greetings " + me, SERVER.addTeacher("wu" + me, "pw", "Teacher Wu"), "Hello", "Tones");
        // With every promotion for this site removed, the correction tab has nothing to open.
        SERVER.table("popularize").removeIf(p -> "SITE_COURSE_POPULARIZE".equals(((JSONObject) p).getString("site")));
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);

        WareActivity ware = openSecondUnit(courseId);
        tap(ware.mRvWare.findViewById(R.id.iv_left));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.correctDialog));
        answered();
        // After the tap, the courseware screen must not have started any activity.
        assertNull(shadowOf(ware).getNextStartedActivity());
    }
}
