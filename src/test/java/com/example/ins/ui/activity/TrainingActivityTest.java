/*
 * Drives the training screens under Robolectric against the backend returned by TestBackend.get().
 * Each test seeds a user and a training post whose title carries that user's id, signs in, opens a
 * screen, and polls with until for the view or the backend to reach the expected state. Adding the
 * user id to each title keeps one test's rows from matching another's. The first test checks
 * content, favoriting and sharing on the daily word screen. The second reaches the training screen
 * through the history list.
 */
package com.example.ins.ui.activity;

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

import backend.BackendServer;
import backend.CommunityRoutes;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily training post: today's training of a type, favorited and shared out, and the past
 * trainings.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest {
    /**
     * Every test in the class uses this one backend, so seeded names include a fresh user id and
     * assertions match only this test's rows.
     */
    private static final BackendServer SERVER = TestBackend.get();

    /** The training screen as a "daily word" entry opens it. */
    static TrainingActivity openDailyWord(String title) {
        // The "where" and "type" extras pick which training is loaded. The title is matched with
        // endsWith rather than equals, so any prefix the screen puts before the seeded title does
        // not fail the wait.
        TrainingActivity training = launch(TrainingActivity.class, new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class)
                .putExtra("where", "home").putExtra("type", "daily_word"));
        // Polls until the asynchronous load fills the title; returning sooner would let callers
        // read empty views.
        until("the training", () -> training.mTvTrainingTitle.getText().toString().endsWith(title));
        return training;
    }

    @Test
    public void showsTodaysTrainingFavoritesAndSharesIt() {
        String me = SERVER.addUser("Gao");
        // The returned post id is used twice later: as the key of the favorite toggle and as the
        // suffix of the share link.
        String id = CommunityRoutes.addTraining(SERVER, "daily_word", "Word of the day " + me, "学习 means to study", new JSONArray());
        signIn(me);

        TrainingActivity training = openDailyWord("Word of the day " + me);
        assertEquals("学习 means to study", training.mTvTrainingContent.getText().toString());
        assertEquals("0", training.mTvTrainingCollect.getText().toString());

        // The counter goes from "0" to "1" and is asserted right after the tap without polling,
        // while the backend's favorite record is awaited separately.
        tap(training.mTvTrainingCollect);
        assertEquals("1", training.mTvTrainingCollect.getText().toString());
        until("the favorite", () -> SERVER.isToggled("favorite", me, "trainingpost", id));

        tap(training.mTvTrainingShare);
        // The started intent is a chooser, and the ACTION_SEND intent sits inside it under
        // Intent.EXTRA_INTENT, so it is unwrapped before the assertions.
        Intent chooser = next(training, null);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the path suffix is checked, so the host part of the share link does not affect the
        // test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/trainingpost/" + id));
        // Exactly 1 means that one tap recorded one share for this post.
        until("the share count", () -> SERVER.toggleCount("share", "trainingpost", id) == 1);
    }

    @Test
    public void historyListsPastTrainingsAndOpensOne() {
        String me = SERVER.addUser("Uma");
        CommunityRoutes.addTraining(SERVER, "daily_sentence", "Sentence " + me, "我们一起学习", new JSONArray());
        signIn(me);

        TrainingHistoryActivity history = launch(TrainingHistoryActivity.class);
        // Waits for both the adapter and the row text because the list fills asynchronously;
        // before that, findViewHolderForAdapterPosition(0) below would return null. Tapping
        // position 0 relies on this user's post being the first row.
        until("the history", () -> history.historyController.adapter != null && shows(history.mRvTrainingHistory, "Sentence " + me));
        tap(history.mRvTrainingHistory.findViewHolderForAdapterPosition(0).itemView);
        TrainingActivity training = follow(history, TrainingActivity.class);
        // The screen opened from history must show the same title and content that were seeded.
        assertTrue(training.mTvTrainingTitle.getText().toString().endsWith("Sentence " + me));
        assertEquals("我们一起学习", training.mTvTrainingContent.getText().toString());
    }
}
