/*
 * Helpers shared by the word tests: seeding words and papers into backend tables, and clicking a
 * view by the text it shows. tapText relies on find, a depth-first search over the view tree, and
 * then climbs to a clickable ancestor.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

/** The words area's content in the backend stand-in, and a tap on a row by its text. */
final class WordSeeds {

    private WordSeeds() {
    }

    /** A word with its pinyin and meaning, no recorded voice (so the app synthesizes it). */
    static void word(String zh, String pinyin, String meaning) {
        // Adds a row only when no word with this Chinese text exists, so a word seeded by several
        // tests keeps one row. The pinyin is wrapped into a one-element JSON array.
        if (TestBackend.get().find("words", "zhWord", zh) == null) {
            TestBackend.get().table("words").add(obj("zhWord", zh, "zhPy", JSONArray.parseArray("[\"" + pinyin + "\"]"),
                    "explainText", meaning, "zhVoice", ""));
        }
    }

    /** A paper of a category: one choice question whose right answer is choice 0. */
    static JSONObject paper(String id, String categoryId, int energyNum, int hearts) {
        JSONObject question = obj("moduleType", "MODULE_WORD_CHOICES", "questionText", "学", "word", "学习",
                "choiceList", JSONArray.parseArray("[\"study\",\"eat\"]"), "answers", JSONArray.parseArray("[0]"),
                "questionResourceList", new JSONArray());
        JSONObject paper = obj("id", id, "categoryId", categoryId, "name", "Paper " + id, "subName", "Words",
                "tag", "HSK1", "energyNum", energyNum, "initHeartNum", hearts, "moduleGroup", new JSONArray().fluentAdd(question));
        // Unlike word, this adds without checking first, so calling it twice with the same id
        // stores two rows.
        TestBackend.get().table("papers").add(paper);
        return paper;
    }

    /** Clicks the nearest clickable view around the text that root shows. */
    static void tapText(View root, String text) {
        View found = find(root, text);
        // Climbs from the matching text to its first ancestor that has a click listener, because a
        // row may take clicks on a container rather than on the text. Each parent is cast to View.
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        if (found == null) {
            throw new AssertionError("nothing clickable shows " + text);
        }
        found.performClick();
    }

    static View find(View root, String text) {
        // Searches depth-first in child order, and the first TextView whose text equals text wins.
        // A null root returns null because both instanceof checks fail.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
