/*
 * Robolectric tests of the placement survey and the level test against the test backend. Before
 * each test a new user is signed in and the report's static answers list is cleared. Questions are
 * seeded per level id into abilityQuestions, survey pages are driven by list clicks and done taps,
 * and test pages are looked up in the fragment manager by question index. Survey choices are
 * checked in SharedPrefs, the chosen level in the end page's intent, and answers through the
 * option mark's drawable and LevelTestReportActivity.answers. Every LevelTestActivity started is
 * kept so its receiver can be unregistered afterwards.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.dialog2.MessageDialogs;
import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.fragment.LevelTestFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The placement survey and the level test's paper, from SurveyQuestionsOne (which the learn tab's
 * daily offer opens) to the report that the paper's last answer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTestFlowTest {
    private static final BackendServer SERVER = TestBackend.get();

    private final List<LevelTestActivity> tests = new ArrayList<>();

    @Before
    public void signInAndClearTheLastPaper() {
        signIn(SERVER.addUser("learner"));
        // answers is static, so without clearing it one test's answers would reach the next.
        LevelTestReportActivity.answers.clear();
    }

    /** What leaving the test does (onDestroy): the tests' activities are never destroyed. */
    @After
    public void stopListeningForJumps() {
        for (LevelTestActivity test : tests) {
            // The receiver is registered with the application-wide LocalBroadcastManager, so it
            // would stay registered across tests unless removed here.
            LocalBroadcastManager.getInstance(test).unregisterReceiver(test.receiver);
        }
    }

    /**
     * Each question has two text options. When firstIsRight is true option 0 is the answer,
     * otherwise option 1; the other option is false.
     */
    private static void addQuestion(String levelId, String text, boolean firstIsRight) {
        SERVER.table("abilityQuestions").add(obj("levelId", levelId, "questionText", text, "optionType", "textOption",
                "options", new JSONArray(List.of(obj("text", "ni hao", "answer", firstIsRight),
                        obj("text", "zai jian", "answer", !firstIsRight)))));
    }

    /** Clicks the list's row as a tap does (the list checks it, then tells its listener). */
    private static void pick(ListView list, int position) {
        // getChildAt takes an index among visible children, so the first visible position is
        // subtracted: position 2 with first visible 0 clicks the third child. The position also
        // serves as the item id.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }

    /** The pager's page of the question at index. */
    private static LevelTestFragment page(LevelTestActivity test, int index) {
        // Only pages the pager has already created are attached fragments; any other index ends in
        // AssertionError.
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof LevelTestFragment && ((LevelTestFragment) f).getModuleIndex() == index) {
                return (LevelTestFragment) f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Answers the shown question with its option at position and submits it. */
    private static void answer(LevelTestActivity test, int position) {
        // The pager's current item is used as the question index of the page on screen.
        LevelTestFragment page = page(test, test.mViewPagerLevelTest.getCurrentItem());
        pick(page.mLvLevelTestOption, position);
        tap(page.mTvSubmit);
    }

    /** Taps the survey page's done button and follows to the page that it opens. */
    private static <T extends Activity> T done(Activity page, Class<T> next) {
        tap(page.findViewById(R.id.done));
        return follow(page, next);
    }

    /**
     * Waits until the paper has been fetched and the pager adapter set.
     */
    private LevelTestActivity startTest(SurveyQuestionEndActivity end) {
        tap(end.findViewById(R.id.start_now));
        LevelTestActivity test = follow(end, LevelTestActivity.class);
        tests.add(test);
        until("the paper", () -> test.pagerAdapter != null);
        return test;
    }

    @Test
    public void anHskLearnerAnswersEachPageOfTheHskLevelsPaper() {
        addQuestion("L3", "Which one greets?", true);
        addQuestion("L3", "Which one takes leave?", false);
        SurveyQuestionsOneActivity one = launch(SurveyQuestionsOneActivity.class);
        // Position 1 on the duration list is stored as its text, checked after done.
        pick(one.mLvLevelDuration, 1);
        SurveyQuestionTwoActivity two = done(one, SurveyQuestionTwoActivity.class);
        assertEquals("6 months to 1 year", SharedPrefs.getString("learnTimeText"));
        pick(two.mLvLevelJoin, 0);
        SurveyQuestionJoinHskActivity hsk = done(two, SurveyQuestionJoinHskActivity.class);
        assertEquals("yes", SharedPrefs.getString("doHsk"));
        // Position 2 on the HSK list leads to level L3 on the end page.
        pick(hsk.mLvLevelHsk, 2);
        SurveyQuestionEndActivity end = done(hsk, SurveyQuestionEndActivity.class);
        assertEquals("L3", end.getIntent().getStringExtra("levelId"));

        LevelTestActivity test = startTest(end);
        // The last row of abilityLogs is the one that started this test; its logId must equal the
        // one stored locally.
        JSONObject log = (JSONObject) SERVER.table("abilityLogs").get(SERVER.table("abilityLogs").size() - 1);
        assertEquals(log.getString("logId"), SharedPrefs.getString("logId"));
        assertEquals(2, test.pagerAdapter.getCount());
        assertEquals(0, test.mViewPagerLevelTest.getCurrentItem());

        // Submitting with no answer chosen only asks for one.
        tap(page(test, 0).mTvSubmit);
        // Only the prompt appears; no answer is recorded.
        assertEquals("Please choose an answer", MessageDialogs.current.message);
        assertEquals(0, LevelTestReportActivity.answers.size());

        // The chosen option's mark shows whether the answer was right.
        answer(test, 0);
        // Option 0 of the first question is right, so its mark uses the right drawable.
        assertEquals(R.drawable.bg_btn_right, shadowOf(page(test, 0).tvHint.getBackground()).getCreatedFromResId());
        // After a submit the pager moves on by itself; until waits for page 1.
        until("the next page", () -> test.mViewPagerLevelTest.getCurrentItem() == 1);
        answer(test, 0);
        // Option 0 of the second question is the wrong one, so its mark uses the wrong drawable.
        assertEquals(R.drawable.bg_btn_wrong, shadowOf(page(test, 1).tvHint.getBackground()).getCreatedFromResId());
        // Submitting the last page opens the report with router levelTest.
        Intent report = next(test, LevelTestReportActivity.class);
        assertEquals("levelTest", report.getStringExtra("router"));
        // The entry at list index 1 is question index 1 and records option 0 as a one-element
        // list.
        assertEquals(1, ((JSONObject) LevelTestReportActivity.answers.get(1)).getIntValue("index"));
        assertEquals(JSONArray.parseArray("[0]"), ((JSONObject) LevelTestReportActivity.answers.get(1)).getJSONArray("answerList"));
    }

    @Test
    public void aLearnerWithoutHskDescribesTheLevelAndTakesItsOnePagePaper() {
        addQuestion("L5", "Which one greets?", true);
        SurveyQuestionsOneActivity one = launch(SurveyQuestionsOneActivity.class);
        // Done with nothing picked still moves on and stores an empty duration text.
        SurveyQuestionTwoActivity two = done(one, SurveyQuestionTwoActivity.class);
        assertEquals("", SharedPrefs.getString("learnTimeText"));
        // Position 1 on the join list stores no and leads to the level description page instead of
        // the HSK list.
        pick(two.mLvLevelJoin, 1);
        SurveyQuestionLevelDescActivity desc = done(two, SurveyQuestionLevelDescActivity.class);
        assertEquals("no", SharedPrefs.getString("doHsk"));
        // Description position 4 leads to level L5 on the end page.
        pick(desc.mLvLevelDesc, 4);
        SurveyQuestionEndActivity end = done(desc, SurveyQuestionEndActivity.class);
        assertEquals("L5", end.getIntent().getStringExtra("levelId"));

        LevelTestActivity test = startTest(end);
        answer(test, 0);
        assertEquals("levelTest", next(test, LevelTestReportActivity.class).getStringExtra("router"));
    }

    @Test
    public void anOptionTappedAgainIsNoLongerChosen() {
        addQuestion("L7", "Which one greets?", true);
        LevelTestActivity test = startTest(launch(SurveyQuestionEndActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionEndActivity.class).putExtra("levelId", "L7")));
        LevelTestFragment page = page(test, 0);
        // Option 1 is picked twice, so nothing is left chosen before answer picks option 0, the
        // right one.
        pick(page.mLvLevelTestOption, 1);
        pick(page.mLvLevelTestOption, 1);
        answer(test, 0);
        assertEquals(R.drawable.bg_btn_right, shadowOf(page.tvHint.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aPageBuiltAgainAfterARotationShowsItsQuestion() {
        addQuestion("L8", "Which one greets?", true);
        SurveyQuestionEndActivity end = launch(SurveyQuestionEndActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionEndActivity.class).putExtra("levelId", "L8"));
        tap(end.findViewById(R.id.start_now));
        // Built with a controller so it can be recreated; the intent is the one the end page
        // started.
        ActivityController<LevelTestActivity> screen = Robolectric.buildActivity(LevelTestActivity.class, next(end, LevelTestActivity.class)).setup();
        tests.add(screen.get());
        until("the paper", () -> screen.get().pagerAdapter != null);
        // recreate yields a new activity instance, which is tracked too so both receivers are
        // unregistered.
        screen.recreate();
        LevelTestActivity test = screen.get();
        tests.add(test);
        until("the paper again", () -> test.pagerAdapter != null);
        assertEquals("Which one greets?", page(test, 0).mTvTestTitleText.getText().toString());
    }

    @Test
    public void anAudioQuestionsClipPreparesInTheBackgroundAndThenPlays() {
        String clip = "http://localhost/greeting.mp3";
        // The shadow player gets a 75000 ms clip for this URL that takes 5000 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(75_000, 5_000));
        SERVER.table("abilityQuestions").add(obj("levelId", "L4", "questionText", "What is said?", "fileType", "audio",
                "fileUrl", clip, "optionType", "textOption", "options", new JSONArray(List.of(obj("text", "ni hao", "answer", true)))));
        long start = SystemClock.uptimeMillis();
        LevelTestActivity test = startTest(launch(SurveyQuestionEndActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionEndActivity.class).putExtra("levelId", "L4")));
        LevelTestFragment page = page(test, 0);
        until("the question", () -> page.mSeekbar != null);
        // The page must show before the 5 s preparation has passed, so preparing does not hold up
        // the screen.
        assertTrue("the screen waited for the clip", SystemClock.uptimeMillis() - start < 5_000);
        // Advancing the main looper by 5 s completes preparation, after which the seek bar's max
        // is the clip's 75000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(75_000, page.mSeekbar.getMax());
        tap(page.mImagePlay);
        assertTrue(page.mediaPlayer.isPlaying());
        // What leaving the test does (the page's onDestroy): the progress timer's thread would go on.
        page.timer.cancel();
    }

    @Test
    public void theTestTakenAgainInOneRunSendsOnlyTheNewPapersAnswers() {
        addQuestion("L6", "Which one greets?", true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionEndActivity.class).putExtra("levelId", "L6");
        // Two runs in one process; answers must hold exactly one entry after each, so the second
        // paper's answers do not add to the first's.
        for (int run = 0; run < 2; run++) {
            LevelTestActivity test = startTest(launch(SurveyQuestionEndActivity.class, start));
            answer(test, 1);
            next(test, LevelTestReportActivity.class);
            assertTrue(test.isFinishing());
            // What the finished test's onDestroy does; here activities are never destroyed.
            LocalBroadcastManager.getInstance(test).unregisterReceiver(test.receiver);
            assertEquals(1, LevelTestReportActivity.answers.size());
        }
    }

    @Test
    public void aLevelWithoutAPaperShowsTheServersMessageAndGivingUpLeavesTheTest() {
        SurveyQuestionEndActivity end = launch(SurveyQuestionEndActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionEndActivity.class).putExtra("levelId", "L9"));
        tap(end.findViewById(R.id.start_now));
        LevelTestActivity test = follow(end, LevelTestActivity.class);
        tests.add(test);
        // Level L9 has no seeded questions, so the server's refusal message shows and no pager
        // adapter is set.
        until("the refusal", () -> MessageDialogs.current != null && "no paper for level L9".equals(MessageDialogs.current.message));
        assertTrue(test.pagerAdapter == null);

        // The back key asks first (the back arrow closes at once, as on every screen).
        test.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A full down and up pair is sent; the back key must show the dialog instead of finishing.
        test.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(test.isFinishing());
        // Only the dialog's action button finishes the test.
        tap(LevelTestActivity.getDialog(test).findViewById(R.id.action));
        assertTrue(test.isFinishing());
    }
}
