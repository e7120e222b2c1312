/*
 * Tests posting into a topic from its page. Each test gets a fresh topic and granted media
 * permissions, opens the composer through the topic page's floating button, attaches a generated
 * picture through the picker's result and sends through the confirm dialog. Topic and visibility
 * screens are launched by hand from the intents the composer starts, and their results are fed
 * back with receiveResult. The first test checks the saved post row and the uploaded bytes. The
 * second sends with an expired authorization, so upload and post are both refused and the draft
 * must remain.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.answered;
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

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import app.util.SharedPrefs;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.fragment.TopicFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Posting to a topic from its page: text, an image from the picker, a topic and a visibility,
 * uploaded and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseCommunityActivityTest {
    private static final BackendServer SERVER = TestBackend.get();
    /**
     * Id of the topic created before each test. openComposer opens its page, and the first test
     * expects it on the saved post.
     */
    private String topic;

    @Before
    public void grantMedia() {
        // Granted before every test, ahead of opening the composer or the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        // The topic name carries a new id, so topics from repeated tests against the shared
        // backend differ.
        topic = CommunityRoutes.addTopic(SERVER, "Calligraphy " + SERVER.newId(), "Brushes and ink");
    }

    /** The composer as the topic page's pen button opens it. */
    private ReleaseCommunityActivity openComposer() {
        // The topic page gets topicId through a Bundle added with putExtras.
        Bundle topicExtras = new Bundle();
        topicExtras.putString("topicId", topic);
        TopicDetailActivity page = launch(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtras(topicExtras));
        tap(page.mFloatingButton);
        return follow(page, ReleaseCommunityActivity.class);
    }

    private static Uri picture() throws Exception {
        // Writes a 40 by 30 PNG to a temp file and returns its file URI, giving the upload real
        // image bytes.
        File file = File.createTempFile("lake", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void send(ReleaseCommunityActivity composer) {
        tap(composer.findViewById(R.id.comment_reply_send));
        // The send button raises a dialog, and its action button confirms the post.
        tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.action));
    }

    @Test
    public void postsTextWithAnImageInATopic() throws Exception {
        String me = SERVER.addUser("Eva");
        signIn(me);
        ReleaseCommunityActivity composer = openComposer();
        composer.mEditCommentReply.setText("My first characters");

        tap(composer.mTvAddTopic);
        // The picker is launched from the intent the composer started. The same intent later
        // delivers the result, so the request matches.
        Intent pickTopic = next(composer, SelectTopicActivity.class);
        SelectTopicActivity picker = launch(SelectTopicActivity.class, pickTopic);
        TopicFragment topics = (TopicFragment) picker.pagerAdapter.getItem(0);
        until("the topics", () -> topics.topicAdapter != null && !topics.topicAdapter.getData().isEmpty());
        // The topic made in setup is expected in the last row, since the post's topicId is
        // asserted equal to it. Rows off screen have no view holder, so the row is scrolled to and
        // waited for.
        int row = topics.topicAdapter.getData().size() - 1;
        topics.mRvTopic.scrollToPosition(row);
        until("the topic row", () -> topics.mRvTopic.findViewHolderForAdapterPosition(row) != null);
        tap(topics.mRvTopic.findViewHolderForAdapterPosition(row).itemView);
        // Tapping a topic finishes the picker at once, with its choice in the result intent.
        assertTrue(picker.isFinishing());
        shadowOf(composer).receiveResult(pickTopic, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        tap(composer.mTvAddVisible);
        Intent pickVisibility = next(composer, VisiblePermissionActivity.class);
        VisiblePermissionActivity visibility = launch(VisiblePermissionActivity.class, pickVisibility);
        // The class button yields the classmate-visible label here and visible 1 on the saved
        // post.
        tap(visibility.findViewById(R.id.rb_class_btn));
        shadowOf(composer).receiveResult(pickVisibility, Activity.RESULT_OK, shadowOf(visibility).getResultIntent());
        assertEquals(composer.getString(R.string.classmate_visible), composer.mTvAddVisible.getText().toString());

        tap(composer.mImageSelect);
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(picture());
        // The picker answers with a list of URIs under EXTRA_RESULT_SELECTION, and one image makes
        // the counter read 1.
        shadowOf(composer).receiveResult(next(composer, MatisseActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, chosen));
        assertEquals("1", composer.mImageNum.getText().toString());

        // The row count before sending is the index the new post will take in the posts table.
        int before = SERVER.rows("posts").size();
        send(composer);
        // The post goes out 5 s after the upload started, with what the upload answered by then.
        answered();
        until("the post to be saved", composer::isFinishing);
        JSONObject post = SERVER.rows("posts").getJSONObject(before);
        assertEquals("My first characters", post.getString("content"));
        assertEquals(topic, post.getString("topicId"));
        assertEquals(1, post.getIntValue("visible"));
        JSONArray resources = post.getJSONArray("resources");
        assertEquals("image", resources.getJSONObject(0).getString("resType"));
        // The upload id is the path segment right after /files/ in resValue; for example,
        // /files/abc/lake.png gives abc. The backend must hold bytes under that id.
        String uploadId = resources.getJSONObject(0).getString("resValue").split("/files/")[1].split("/")[0];
        assertTrue(SERVER.uploadBytes(uploadId).length > 0);
    }

    @Test
    public void aFailedUploadKeepsTheDraft() throws Exception {
        signIn(SERVER.addUser("Fang"));
        ReleaseCommunityActivity composer = openComposer();
        composer.mEditCommentReply.setText("Draft that must survive");
        tap(composer.mImageSelect);
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(picture());
        shadowOf(composer).receiveResult(next(composer, MatisseActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, chosen));
        // An expired token makes the backend refuse both the upload and the post.
        SharedPrefs.putString2("Authorization", "bearer expired");
        int before = SERVER.rows("posts").size();

        send(composer);
        // The upload is refused; the post that goes out 5 s after it started is refused too.
        answered();
        // Advances the main looper 5 seconds, to when the post is sent. The second answered() lets
        // its refusal come back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        answered();

        assertFalse(composer.isFinishing());
        assertEquals("Draft that must survive", composer.mEditCommentReply.getText().toString());
        // The picked image is still held for another attempt.
        assertEquals(1, composer.imageFiles.size());
        assertEquals(before, SERVER.rows("posts").size());
    }
}
