/*
 * Covers self-study from word books and the pinyin table. The first test seeds two words and a
 * book with one itemize. It then moves through the book list, the book, the word list, the word
 * cards, the word detail and the finish screen, checking likes, speech, the learn log and the
 * share link against the backend. The second test opens the pinyin table and checks that a
 * syllable cell opens a ToneCardDialog.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.shows;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ui.dialog2.ToneCardDialog;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Learning words from a word book, from the book list to the result shared; the pinyin table's tone card. */
@RunWith(RobolectricTestRunner.class)
public class WordBooksTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void learnsAnItemizeOfAWordBookAndSharesTheResult() {
        String me = SERVER.addUser("Zhou");
        WordSeeds.word("你好", "nǐhǎo", "hello");
        WordSeeds.word("谢谢", "xièxie", "thank you");
        // The fresh id is appended to every name and id, so this book's rows are unique in the
        // backend.
        String bookId = SERVER.newId();
        // The itemize lists its words by their Chinese text. Both words were seeded above, so the
        // book shows "2 words".
        SERVER.table("wordBooks").add(obj("id", bookId, "classifyId", "c" + bookId, "classifyName", "Basics " + bookId,
                "name", "Greetings " + bookId, "coverImg", "", "introduction", "First words",
                "itemizeList", new JSONArray().fluentAdd(obj("itemizeId", "i" + bookId, "name", "Lesson 1",
                        "words", JSONArray.parseArray("[\"你好\",\"谢谢\"]")))));
        signIn(me);
        // Granted up front because speech is written to external storage later in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        LearnWordsByYourSelf books = launch(LearnWordsByYourSelf.class);
        until("the word books", () -> shows(books.wordTypeRecycler, "Greetings " + bookId));
        WordSeeds.tapText(books.wordTypeRecycler, "Greetings " + bookId);
        LearnWordsBookActivity book = follow(books, LearnWordsBookActivity.class);
        assertEquals("2 words", book.wordsNumber.getText().toString());
        tap(book.collectionImageView);
        // contentEquals compares against the CharSequence directly, so the view's text need not be
        // a String.
        until("the like", () -> "1".contentEquals(book.collectionNumber.getText()));
        // The like is stored in bookLikes as a row of user and book, and contains matches it by
        // the JSONObject's map equality.
        assertTrue(SERVER.table("bookLikes").contains(obj("userId", me, "bookId", bookId)));

        until("the itemizes", () -> shows(book.tabWordList, "Lesson 1"));
        WordSeeds.tapText(book.tabWordList, "Lesson 1");
        LearnWordsActivity words = follow(book, LearnWordsActivity.class);
        // The wait needs both the start button to be visible and the first row to be bound.
        until("the words", () -> words.startLearnByYourself.getVisibility() == View.VISIBLE
                && words.mRvMyWords.findViewHolderForAdapterPosition(0) != null);
        assertEquals("2 words in this list", words.haveSomeWords.getText().toString());
        // The word has no recording, so it is spoken through the speech server stand-in.
        tap(words.mRvMyWords.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.speaker));
        File speech = new File(Environment.getExternalStorageDirectory() + "/record/lbc_ins.wav");
        until("the speech file", speech::isFile);

        tap(words.startLearnByYourself);
        LearnWordsViewActivity cards = follow(words, LearnWordsViewActivity.class);
        // On the cards screen, the next-word button opens the detail for the first word, 你好.
        tap(cards.findViewById(R.id.btn_next_word));
        LearnWordMessageActivity message = follow(cards, LearnWordMessageActivity.class);
        // The detail shows the word and its pinyin joined by a space.
        assertEquals("你好 nǐhǎo", message.cnWord.getText().toString());
        tap(message.findViewById(R.id.next_word));
        // The detail's result is delivered by hand under request code 1001, after which the cards
        // pager must be on item 1.
        shadowOf(cards).receiveResult(new Intent(cards, LearnWordMessageActivity.class), 1001, new Intent());
        assertEquals(1, cards.viewpageWords.getCurrentItem());
        // A tap on the last card ends the session and opens the finish screen.
        tap(cards.findViewById(R.id.btn_next_word));

        LearnFinishActivity finish = follow(cards, LearnFinishActivity.class);
        assertEquals("Greetings " + bookId, finish.wordTypeName.getText().toString());
        // The finish count of "2" covers both words. The stored learn log must then have status 1
        // and wordLearnedCount 2.
        until("the session's end", () -> "2".contentEquals(finish.appCompatTextView.getText()));
        JSONObject log = SERVER.find("learnLogs", "userId", me);
        assertEquals(1, log.getIntValue("status"));
        assertEquals(2, log.getIntValue("wordLearnedCount"));

        tap(finish.findViewById(R.id.rl_bottom));
        Intent share = next(finish, null).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share link ends with the stored log id, which is why the log is read before sharing
        // is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/bookLearnResult/" + log.getString("logId")));
        until("the shared result", () -> SERVER.toggleCount("share", "bookLearnResult", log.getString("logId")) == 1);
    }

    @Test
    public void aSyllableOfThePinyinTableOpensItsToneCard() {
        signIn(SERVER.addUser("Ma"));
        LearnWordsByYourSelf books = launch(LearnWordsByYourSelf.class);
        tap(books.findViewById(R.id.py));
        PyTableActivity table = follow(books, PyTableActivity.class);
        // Row 1 is the initial b, column 0 the final a.
        until("the table", () -> table.recyclerViewRight.findViewHolderForAdapterPosition(36) != null);
        // Position 36 depends on the table's layout, and the "ba" assertion catches the case where
        // the index no longer lands on that cell.
        View cell = table.recyclerViewRight.findViewHolderForAdapterPosition(36).itemView.findViewById(R.id.tv_study_word_sum);
        assertEquals("ba", ((android.widget.TextView) cell).getText().toString());
        tap(cell);
        // The tap must show a ToneCardDialog, and it must be the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToneCardDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
