/*
 * Adds a word to the vocabulary book from its detail page, then checks that the book lists it,
 * speaks it, opens it and deletes it. Each change is confirmed both on screen and in the backend's
 * vocabulary table. The word is seeded through WordSeeds with an empty voice, and every step polls
 * with until because loads and saves finish asynchronously.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.bean.MyWordsListBean;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vocabulary book: a word added from its page, listed, spoken, opened and swiped away. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {
    private static final BackendServer SERVER = TestBackend.get();

    /**
     * Scans every vocabulary row for one holding both this user id and this Chinese word; the same
     * word saved by another user does not count.
     */
    private static boolean inVocabulary(String userId, String zh) {
        return SERVER.table("vocabulary").stream().anyMatch(o -> userId.equals(((JSONObject) o).getString("userId"))
                && zh.equals(((JSONObject) o).getString("zhWord")));
    }

    @Test
    public void aWordAddedThenRemovedFromTheVocabulary() {
        String me = SERVER.addUser("Lin");
        // word() adds the row only when it is absent, so tests that seed the same word share one
        // copy.
        WordSeeds.word("朋友", "péngyou", "friend");
        signIn(me);

        // Built with Gson from a lenient single-quoted JSON literal. zhVoice is empty and both
        // lists are empty, so the page opens with no recording, examples or writing images.
        MyWordsListBean.DataBean.RecordsBean word = new Gson().fromJson("{zhWord:'朋友',zhPy:['péngyou'],zhVoice:'',"
                + "vocabularyExamples:[],zhWriteImgs:[]}", MyWordsListBean.DataBean.RecordsBean.class);
        LearnWordMessageActivity page = launch(LearnWordMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnWordMessageActivity.class).putExtra("word_message", word));
        tap(page.addWord);
        until("the word in the vocabulary book", () -> inVocabulary(me, "朋友"));

        MyNewWordsActivity book = launch(MyNewWordsActivity.class);
        until("the list", () -> book.wordList.size() == 1 && book.mRvMyWords.findViewHolderForAdapterPosition(0) != null);
        // The header is the count followed by " words", which gives "1 words" for a single entry.
        assertEquals("1 words", book.haveSomeWords.getText().toString());
        View row = book.mRvMyWords.findViewHolderForAdapterPosition(0).itemView;
        // A word without a recording (an empty zhVoice) is spoken by synthesis.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(row.findViewById(R.id.iv_play_word));
        // The wait ends once record/lbc_ins.wav exists as a file under external storage.
        until("the word's speech", new File(Environment.getExternalStorageDirectory() + "/record/lbc_ins.wav")::isFile);
        tap(row.findViewById(R.id.tv_word_message));
        // Opening the row passes the word back to LearnWordMessageActivity in the parcelable
        // "word_message" extra.
        assertEquals("朋友", next(book, LearnWordMessageActivity.class).<MyWordsListBean.DataBean.RecordsBean>getParcelableExtra("word_message").getZhWord());

        // Delete is found by its text, and tapText climbs to its nearest clickable ancestor.
        WordSeeds.tapText(row, "Delete");
        until("the word out of the vocabulary book", () -> !inVocabulary(me, "朋友") && book.wordList.isEmpty());
        assertEquals("0 words", book.haveSomeWords.getText().toString());
        // Unlike a tap on the word itself, the delete must start no screen.
        assertNull(shadowOf(book).getNextStartedActivity());
    }
}
