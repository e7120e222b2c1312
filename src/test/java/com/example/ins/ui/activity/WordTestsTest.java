/*
 * Robolectric tests of the word-test screens against the test backend. seed creates a user, a
 * category and two papers through WordSeeds. Each test then drives WordTestTypeActivity,
 * WordTestActivity's card list and TestExerciseActivity by taps and checks the paperLogs, energy
 * and membership state on the server. The papers helper waits for the energy text and the cards,
 * then for more than 1.5 s of uptime, so the cards' paging is over before any card is tapped.
 * Energy rows are seeded or read in the energy table by user id.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.CourseData.row;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import app.ui.dialog2.ConfirmDialog;
import app.ui.dialog2.OptionDialog;
import app.ui.dialog2.PromptDialog;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.Screens;
import com.example.ins.TestBackend;
import com.example.ins.ui.fragment.ExerciseFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Word tests: the categories, a category's papers (unlocked, locked, done), a paper answered to
 * its end, hearts, energy and the rewarded ad, and the members' energy package.
 */
@RunWith(RobolectricTestRunner.class)
public class WordTestsTest {
    private static final BackendServer SERVER = TestBackend.get();

    /** A signed-in user and a category of two papers costing 2 energy, the first with hearts hearts. */
    private static String[] seed(int hearts) {
        String me = SERVER.addUser("Wu");
        // A fresh category id, also put into the title, so rows from earlier tests are not matched
        // by text.
        String category = SERVER.newId();
        SERVER.table("paperCategories").add(obj("id", category, "title", "HSK 1 " + category, "imageUrl", ""));
        // The first paper's id is p plus the category and the second's q plus it; both cost 2, and
        // only the first's hearts vary.
        WordSeeds.paper("p" + category, category, 2, hearts);
        WordSeeds.paper("q" + category, category, 2, 3);
        WordSeeds.word("学习", "xuéxí", "to study");
        signIn(me);
        return new String[]{me, category};
    }

    /** The papers of a category as its row opens them. */
    private static ActivityController<WordTestActivity> open(String category) {
        // setup runs the lifecycle through resume; the controller is returned so a test can pause
        // and resume it.
        return Robolectric.buildActivity(WordTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordTestActivity.class).putExtra("categoryId", category)).setup();
    }

    /** The screen once the user's energy and the cards are in, and the cards' paging (a second after they show) has ended. */
    private static WordTestActivity papers(ActivityController<WordTestActivity> screen) {
        WordTestActivity papers = screen.get();
        until("the energy and the cards", () -> papers.mTvPower.getText().toString().contains("/") && papers.cardAdapter != null);
        long shown = SystemClock.uptimeMillis();
        // Waits at least 1500 ms past the moment the cards showed, and until the second card is
        // bound, so card(…, 1) is not null.
        until("the cards' paging to settle", () -> SystemClock.uptimeMillis() > shown + 1500
                && papers.mRvWordTest.findViewHolderForAdapterPosition(1) != null);
        return papers;
    }

    private static WordTestActivity papers(String category) {
        return papers(open(category));
    }

    private static View card(WordTestActivity papers, int position) {
        // Taps go to the card's root layout; the holder is null if that position is not laid out.
        return papers.mRvWordTest.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_root);
    }

    /** The question page that the exercise screen shows once its paper has started. */
    private static ExerciseFragment question(TestExerciseActivity exercise) {
        // The first fragment is taken as the question page; option 1 being bound shows that its
        // options are laid out.
        until("the question", () -> !exercise.getSupportFragmentManager().getFragments().isEmpty()
                && ((ExerciseFragment) exercise.getSupportFragmentManager().getFragments().get(0)).mRvOption.findViewHolderForAdapterPosition(1) != null);
        return (ExerciseFragment) exercise.getSupportFragmentManager().getFragments().get(0);
    }

    private static void answer(ExerciseFragment question, int choice) {
        tap(question.mRvOption.findViewHolderForAdapterPosition(choice).itemView.findViewById(R.id.item_tab_tv));
    }

    private static JSONObject energy(String userId) {
        return SERVER.find("energy", "userId", userId);
    }

    @Test
    public void opensACategoryAndPassesItsFirstPaper() {
        String[] s = seed(3);
        WordTestTypeActivity categories = launch(WordTestTypeActivity.class);
        WordSeeds.tapText(row(categories.mRvWordTestType, "HSK 1 " + s[1]), "HSK 1 " + s[1]);
        follow(categories, WordTestActivity.class);

        WordTestActivity papers = papers(s[1]);
        // Card 1 is the second paper, locked before the first is passed, so tapping it starts
        // nothing.
        tap(card(papers, 1));
        assertNull("a locked paper opens", shadowOf(papers).getNextStartedActivity());
        tap(card(papers, 0));
        TestExerciseActivity exercise = follow(papers, TestExerciseActivity.class);
        // Answering option 0 passes the paper; its log then reaches status 1 with success set.
        answer(question(exercise), 0);
        until("the paper's end", () -> SERVER.find("paperLogs", "userId", s[0]).getIntValue("status") == 1);
        assertTrue(SERVER.find("paperLogs", "userId", s[0]).getBooleanValue("success"));
        assertEquals(8, energy(s[0]).getIntValue("energyNum"));

        // A fresh screen shows the first card as done, which opens nothing, while the second card
        // now opens paper q plus the category.
        WordTestActivity again = papers(s[1]);
        tap(card(again, 0));
        assertNull("a done paper opens", shadowOf(again).getNextStartedActivity());
        tap(card(again, 1));
        assertEquals("q" + s[1], follow(again, TestExerciseActivity.class).getIntent().getStringExtra("pagerId"));
    }

    @Test
    public void theQuestionIsBuiltAgainAfterARotation() {
        String[] s = seed(3);
        WordTestActivity papers = papers(s[1]);
        tap(card(papers, 0));
        // Built with a controller so it can be recreated; the intent is the one the card tap
        // started.
        ActivityController<TestExerciseActivity> screen = Robolectric.buildActivity(TestExerciseActivity.class,
                Screens.next(papers, TestExerciseActivity.class)).setup();
        question(screen.get());
        screen.recreate();
        answer(question(screen.get()), 0);
        // The screen built again starts the paper again, and its answer ends that second start.
        until("the paper's end", () -> ((JSONObject) SERVER.table("paperLogs").get(SERVER.table("paperLogs").size() - 1)).getIntValue("status") == 1);
    }

    @Test
    public void tooLittleEnergyOffersTheAdWhoseCloseAddsEnergy() {
        String[] s = seed(3);
        // One unit of energy against a cost of 2 makes the first card offer the ad instead of
        // starting the paper.
        SERVER.table("energy").add(obj("userId", s[0], "energyNum", 1, "updateTime", System.currentTimeMillis() / 1000, "packageEnd", 0L));
        WordTestActivity papers = papers(s[1]);
        tap(card(papers, 0));
        assertNull(shadowOf(papers).getNextStartedActivity());
        ConfirmDialog offer = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // In this dialog the cancel button is the one that opens the rewarded ad.
        tap(offer.cancelButton);
        follow(papers, RewardAdActivity.class);
        // Closing the ad adds energy, shown as 2/10.
        until("the energy from the ad", () -> "2/10".contentEquals(papers.mTvPower.getText()));

        tap(card(papers, 0));
        Intent start = shadowOf(papers).getNextStartedActivity();
        // The paper now starts with useAd set, and after it starts the server still holds 1
        // energy.
        assertTrue(start.getBooleanExtra("useAd", false));
        TestExerciseActivity exercise = launch(TestExerciseActivity.class, start);
        question(exercise);
        assertEquals(1, energy(s[0]).getIntValue("energyNum"));
    }

    @Test
    public void theCardsCompareAPapersCostWithTheEnergyLastReceived() {
        String[] s = seed(3);
        SERVER.table("energy").add(obj("userId", s[0], "energyNum", 1, "updateTime", System.currentTimeMillis() / 1000, "packageEnd", 0L));
        ActivityController<WordTestActivity> screen = open(s[1]);
        WordTestActivity papers = papers(screen);
        // Back on the screen with more energy: it is fetched again, after the cards came.
        energy(s[0]).put("energyNum", 10);
        screen.pause().resume();
        until("the new energy", () -> "10/10".contentEquals(papers.mTvPower.getText()));
        tap(card(papers, 0));
        assertEquals("p" + s[1], follow(papers, TestExerciseActivity.class).getIntent().getStringExtra("pagerId"));
    }

    @Test
    public void aWrongAnswerWithTheLastHeartEndsThePaperAndExplainsTheWord() {
        String[] s = seed(1);
        // Granted beforehand, since a speech file under external storage is checked later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WordTestActivity papers = papers(s[1]);
        tap(card(papers, 0));
        TestExerciseActivity exercise = follow(papers, TestExerciseActivity.class);
        // With one heart, the wrong option 1 ends the paper: hearts show 0, a prompt dialog stays
        // open and the word's detail is started.
        answer(question(exercise), 1);
        until("the word's explanation", () -> shadowOf(exercise).peekNextStartedActivity() != null);
        PromptDialog noHearts = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(noHearts.isShowing());
        assertEquals("0", exercise.mTvOpportunityNum.getText().toString());

        WordDetailActivity detail = follow(exercise, WordDetailActivity.class);
        until("the word", () -> "to study".contentEquals(detail.explainMessage.getText()));
        tap(detail.imageEnglishAudio);
        // Tapping the audio icon must write the speech file in the record folder of external
        // storage.
        until("the speech file", new File(Environment.getExternalStorageDirectory() + "/record/sampleapp_ins.wav")::isFile);

        // Tapping the prompt's text view finishes the exercise.
        tap(noHearts.textView);
        assertTrue(exercise.isFinishing());
    }

    @Test
    public void onlyAMemberCanUseAnEnergyPackage() {
        String[] s = seed(3);
        WordTestTypeActivity categories = launch(WordTestTypeActivity.class);
        until("the energy", () -> categories.mTvPower.getText().toString().contains("/"));
        tap(categories.findViewById(R.id.id_power_use));
        // Without membership the package button only shows this toast, and no option dialog opens.
        assertEquals("电量包不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OptionDialog);

        // Membership lasting one hour from now, in epoch seconds.
        SERVER.grantMembership(s[0], System.currentTimeMillis() / 1000 + 3600);
        WordTestTypeActivity member = launch(WordTestTypeActivity.class);
        until("the membership", () -> member.isMember() && member.isPowerAvailable());
        tap(member.findViewById(R.id.id_power_use));
        // Choosing this option turns the package on; packageEnd on the server must then lie in the
        // future.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.n16_toExamOption));
        until("the package", () -> "Energy package on".contentEquals(member.mTvPower.getText()));
        assertTrue(energy(s[0]).getLongValue("packageEnd") > System.currentTimeMillis() / 1000);
    }
}
