/*
 * Drives the course question board end to end against the test backend. One test reaches the board
 * from a course's first courseware and asks through the create screen. It then checks the stored
 * question, hands the result back to the board and finds the question in the user's own list. The
 * other test shows that a student without membership is routed to SubscribeActivity and nothing is
 * stored. Course names carry the new user's id, so rows left in the backend by other tests do not
 * match.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.CourseData.SERVER;
import static com.example.ins.CourseData.course;
import static com.example.ins.CourseData.row;
import static com.example.ins.CourseData.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Asking the teacher about a course: from the courseware's question tab a member asks on the
 * course's board, sees the question there and in "my questions"; a student who is no member is
 * sent to the membership instead.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionMsgBoardActivityTest {

    @Test
    public void aMemberAsksAQuestionFromTheCourseware() {
        String me = SERVER.addUser("Jun");
        String courseId = course("Measure words " + me, SERVER.addTeacher("he" + me, "pw", "Teacher He"), "Ge and zhi");
        // Membership ends one hour from now, counted in epoch seconds, so it stays valid for the
        // whole test.
        SERVER.grantMembership(me, System.currentTimeMillis() / 1000 + 3600);
        signIn(me);
        // The wareId is the first entry of wareInfoList in the first unit, the same unit passed as
        // unitId below.
        String wareId = SERVER.find("courseUnits", "id", units(courseId).get(0)).getJSONArray("wareInfoList").getJSONObject(0).getString("wareId");
        WareActivity ware = launch(WareActivity.class, new Intent(RuntimeEnvironment.getApplication(), WareActivity.class)
                .putExtra("courseId", courseId).putExtra("unitId", units(courseId).get(0)).putExtra("wareId", wareId)
                .putExtra("wareType", "TYPE_COURSE").putExtra("EXTRAS_BOOLEAN", false));
        // The list fills asynchronously, so the test waits for the adapter and a visible row
        // before tapping.
        until("the courseware", () -> ware.adapter != null && shows(ware.mRvWare, "Greetings"));

        // The left icon on the ware row opens a dialog, and its nextDialog button is what starts
        // the board.
        tap(ware.mRvWare.findViewById(R.id.iv_left));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nextDialog));
        QuestionMsgBoardActivity board = follow(ware, QuestionMsgBoardActivity.class);
        until("the board's course", () -> shows(board.mTextCourseName, "Measure words " + me));
        assertTrue("still a member after the board", ware.isMember());

        tap(board.btnAskQuestion);
        // The board starts the create screen for a result. The test launches it by hand from that
        // intent and later replays the result with the same intent, so Robolectric matches the
        // request.
        Intent ask = shadowOf(board).getNextStartedActivityForResult().intent;
        QuestionMsgBoardCreateActivity create = launch(QuestionMsgBoardCreateActivity.class, ask);
        create.editQuestionEnter.setText("When do I use zhi?");
        tap(create.btnAskQuestionConfirm);
        until("the question saved", () -> create.isFinishing());
        // The create screen must finish with RESULT_OK, the code the board is then handed.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JSONObject question = SERVER.find("questions", "userId", me);
        // The question is tied to the course through subjectId.
        assertEquals(courseId, question.getString("subjectId"));

        shadowOf(board).receiveResult(ask, Activity.RESULT_OK, null);
        until("the question on the board", () -> shows(board.mRecyclerView, "When do I use zhi?"));

        MyQuestionMsgBoardActivity mine = launch(MyQuestionMsgBoardActivity.class);
        // The row is found by its question count and must show the course name and the course's
        // third seeded value, joined by a full-width colon.
        assertTrue(shows(row(mine.mRecyclerView, "1 questions"), "Measure words " + me + "：Ge and zhi"));
        tap(row(mine.mRecyclerView, "1 questions"));
        // The board is reopened with courseId as a long extra, so it is read with getLongExtra and
        // compared as text. A missing extra would give 0 and fail.
        assertEquals(courseId, String.valueOf(next(mine, QuestionMsgBoardActivity.class).getLongExtra("courseId", 0)));
    }

    @Test
    public void aStudentWhoIsNoMemberIsSentToTheMembership() {
        String me = SERVER.addUser("Tao");
        String courseId = course("Classifiers " + me, SERVER.addTeacher("gu" + me, "pw", "Teacher Gu"), "Ben");
        signIn(me);
        // Launched directly, with courseId as a long, the way the board's own extra is read in the
        // first test.
        QuestionMsgBoardCreateActivity create = launch(QuestionMsgBoardCreateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuestionMsgBoardCreateActivity.class).putExtra("courseId", Long.parseLong(courseId)).putExtra("subjectType", "course"));
        create.editQuestionEnter.setText("Is ben for books?");
        tap(create.btnAskQuestionConfirm);
        // A student who is no member confirming the question must start SubscribeActivity, and no
        // question row may exist for the user afterwards.
        next(create, SubscribeActivity.class);
        assertNull(SERVER.find("questions", "userId", me));
    }
}
