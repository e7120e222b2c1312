/*
 * Checks the level report in its two routes. Route "levelTest" submits the recorded answers for
 * the log whose id is in SharedPrefs and shows the resulting level; route "my" shows the level
 * already stored on the account. levels seeds six levels once per class. It skips seeding when the
 * shared backend already has them. paper creates an unsubmitted L3 log of two questions, and
 * answers fills the static answer list as the test's pages do.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level report: a finished paper's result, and "my level" from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LevelTestReportActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @BeforeClass
    public static void levels() {
        // The backend is shared with other test classes, so the six levels are added only while
        // the table is still empty.
        if (SERVER.table("abilityLevels").isEmpty()) {
            for (int i = 1; i <= 6; i++) {
                // Level i gets id "L" + i, levelStatus i as a string and the info text "Level i
                // means ...", which the report shows as its explanation.
                SERVER.table("abilityLevels").add(obj("levelId", "L" + i, "levelStatus", String.valueOf(i), "info", "Level " + i + " means ..."));
            }
        }
    }

    private static LevelTestReportActivity report(String router) {
        return launch(LevelTestReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelTestReportActivity.class).putExtra("router", router));
    }

    /** A started L3 paper of two questions, the first option right in each. */
    private static String paper(String userId) {
        JSONArray questions = new JSONArray();
        for (int i = 0; i < 2; i++) {
            questions.add(obj("options", new JSONArray(List.of(obj("text", "a", "answer", true), obj("text", "b", "answer", false)))));
        }
        String logId = SERVER.newId();
        // submit is false, so the log is a started paper that the report still has to submit.
        SERVER.table("abilityLogs").add(obj("logId", logId, "userId", userId, "paperLevelId", "L3", "submit", false, "moduleGroup", questions));
        return logId;
    }

    private static JSONObject answer(int index, int option) {
        // answerList holds the index of the one option picked on the page at index.
        return obj("index", index, "answerList", new JSONArray(List.of(option)));
    }

    /** The answers that the paper's pages recorded. */
    private static void answers(JSONObject... given) {
        // Clearing first drops whatever another test left in the static list.
        LevelTestReportActivity.answers.clear();
        LevelTestReportActivity.answers.addAll(List.of(given));
    }

    @Test
    public void aFinishedPaperShowsItsLevelAndKeepsItForTheStudent() {
        String me = SERVER.addUser("tested");
        signIn(me);
        SharedPrefs.putString("logId", paper(me));
        SharedPrefs.putString("doHsk", "no");
        SharedPrefs.putString("learnTimeText", "1 to 3 years");
        // Option 0 is right in both questions, so both answers are right.
        answers(answer(0, 0), answer(1, 0));
        LevelTestReportActivity report = report("levelTest");
        until(() -> "Level 3".contentEquals(report.mTvLevelResult.getText()));
        assertEquals("Level 3 means ...", report.mTvTextExplain.getText().toString());
        assertEquals(42, report.mSeekbarLadder.getProgress());
        // The report removes logId from SharedPrefs once the paper is submitted.
        assertNull(SharedPrefs.getString("logId"));
        // The result is saved on the user as userAbilityQuery.resultLevelId.
        assertEquals("L3", SERVER.user(me).getJSONObject("userAbilityQuery").getString("resultLevelId"));
        // The level list loads asynchronously and ends up holding all six seeded levels.
        until(() -> LevelTestReportActivity.getLevelInfos(report).size() == 6);

        tap(report.findViewById(R.id.go_to_next));
        next(report, LearnRemindActivity.class);
        tap(report.findViewById(R.id.home));
        // Going home also finishes the report.
        next(report, HomeActivity.class);
        assertTrue(report.isFinishing());
    }

    @Test
    public void myLevelShowsTheStoredResult() {
        String me = SERVER.addUser("returning");
        // The "my" route reads userAbilityQuery from the account; no log or answers are involved.
        SERVER.account(me).put("userAbilityQuery", obj("levelStatus", "5", "resultLevelId", "L5", "abilityLevel", obj("info", "Fluent")));
        signIn(me);
        LevelTestReportActivity report = report("my");
        until(() -> "Fluent".contentEquals(report.mTvTextExplain.getText()));
        assertEquals("Level 5", report.mTvLevelResult.getText().toString());
        assertEquals(75, report.mSeekbarLadder.getProgress());
    }
}
