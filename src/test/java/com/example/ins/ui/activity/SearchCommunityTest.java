/*
 * Searches community posts through the search screen's editor action. Two posts share a keyword
 * made unique by the student's id, and a search for it shows the result list. A search for text
 * that no post holds shows the empty hint instead of the list.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import backend.BackendServer;
import backend.CommunityRoutes;

import com.example.ins.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching the community's posts by a keyword, and a search that finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCommunityTest {
    private static final BackendServer SERVER = TestBackend.get();

    /**
     * Types the keyword and fires the IME search action, the path a keyboard's search key takes.
     * Results load asynchronously, so callers poll.
     */
    private static SearchCommunity search(String keyword) {
        SearchCommunity search = launch(SearchCommunity.class);
        search.mEditSearchCommunity.setText(keyword);
        search.mEditSearchCommunity.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void findsPostsByKeywordAndSaysWhenThereAreNone() {
        String student = SERVER.addUser("Tao");
        String teacher = SERVER.addTeacher("wu" + student, "pw", "Teacher Wu");
        // The author is null here, and the student's id in the text keeps the keyword apart from
        // other tests' posts.
        CommunityRoutes.addPost(SERVER, student, null, "Homework " + student + " done");
        CommunityRoutes.addPost(SERVER, teacher, null, "Homework " + student + " for Monday");
        signIn(student);

        // The keyword is lowercase while the posts say Homework, so the match must ignore case.
        SearchCommunity found = search("homework " + student);
        // Results count as loaded once the adapter exists and the empty hint is gone.
        until("the results", () -> found.adapter != null && found.mTvContentNull.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, found.mRvSearchCommunity.getVisibility());

        SearchCommunity none = search("nothing like this " + student);
        until("the empty hint", () -> none.mTvContentNull.getVisibility() == View.VISIBLE);
        // With no match the list is hidden rather than shown empty.
        assertEquals(View.GONE, none.mRvSearchCommunity.getVisibility());
    }
}
