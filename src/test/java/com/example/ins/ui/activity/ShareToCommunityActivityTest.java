/*
 * Checks sharing a daily-word training as a community post. The test seeds a training on the
 * backend, opens it through TrainingActivityTest.openDailyWord, taps its share image and follows
 * to ShareToCommunityActivity. It types a text, confirms through the privacy dialog and waits for
 * the share screen to finish. It then reads the new row from the backend's posts table.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing the daily training to the community with a few words.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareToCommunityActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void sharesATrainingAsAPost() {
        String me = SERVER.addUser("Hua");
        // The title carries the user id, so the training opened by title is this test's own even
        // when the shared backend holds trainings from other tests.
        String id = CommunityRoutes.addTraining(SERVER, "daily_word", "Tones " + me, "Four tones and a neutral one", new JSONArray());
        signIn(me);
        TrainingActivity training = TrainingActivityTest.openDailyWord("Tones " + me);

        tap(training.findViewById(R.id.image_training_share));
        ShareToCommunityActivity share = follow(training, ShareToCommunityActivity.class);
        assertEquals("Four tones and a neutral one", share.mTvImageContent.getText().toString());
        share.mEditShareToCommunity.setText("Practising these today");
        // Posts are counted first so the new post can be read at index before, the first row added
        // after this point.
        int before = SERVER.rows("posts").size();
        tap(share.findViewById(R.id.tv_privacy));
        // The tap on tv_privacy opens a dialog, and its action button is what sends the post.
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.action));

        until("the post to be saved", share::isFinishing);
        JSONObject post = SERVER.rows("posts").getJSONObject(before);
        assertEquals("Practising these today", post.getString("content"));
        assertEquals("trainingpost", post.getString("shareType"));
        assertEquals(id, post.getString("shareId"));
    }
}
