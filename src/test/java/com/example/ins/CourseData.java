/*
 * Builds course data on the shared backend server and hosts screens the way the course tests need
 * them. course registers a course with a fixed courseware group and returns its id, and units
 * reads its unit ids back from the server's table. products adds the membership products only when
 * they are missing. host attaches a fragment to a plain activity, and row scrolls a list until an
 * item showing a given text is bound.
 */
package com.example.ins;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.until;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.BaseFragment;

import backend.BackendServer;
import backend.CourseRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * What the course and live tests share: courses with courseware on the backend stand-in, the
 * membership products, a fragment shown as its tab shows it, and rows found by their text.
 */
public final class CourseData {
    public static final BackendServer SERVER = TestBackend.get();

    private CourseData() {
    }

    /** One group of courseware: a text with its pinyin and a question with two options. */
    public static JSONArray courseware(String text) {
        // The pinyin and character arrays run in parallel, one syllable for each character.
        JSONObject textModule = obj("moduleType", "MODULE_TEXT", "text", text,
                "textPinyinArray", new JSONArray(List.of("nǐ", "hǎo")), "textCharArray", new JSONArray(List.of("你", "好")));
        JSONObject choose = obj("moduleType", "MODULE_CHOOSE", "optionType", "textOption", "parsing", "Which one greets?",
                "options", new JSONArray(List.of(obj("option", "A", "answer", true, "text", "你好"), obj("option", "B", "answer", false, "text", "再见"))));
        return new JSONArray(List.of(obj("title", "Greetings", "items", new JSONArray(List.of(textModule, choose)))));
    }

    /** A member course whose first unit is free; returns its id. */
    public static String course(String name, String tid, String... units) {
        // Every course gets the same courseware group, whatever its name; the units are passed on
        // to addCourse unchanged.
        return CourseRoutes.addCourse(SERVER, obj("name", name, "level", "10", "tid", tid, "freeUnits", 1, "amount", "30",
                "content", "About " + name), courseware("你好"), units);
    }

    /** The ids of a course's units, in order. */
    public static List<String> units(String courseId) {
        // Filters the whole courseUnits table by courseId; a course with no units gives an empty
        // list.
        return SERVER.table("courseUnits").stream().map(u -> (JSONObject) u)
                .filter(u -> courseId.equals(u.getString("courseId"))).map(u -> u.getString("id")).toList();
    }

    /** The month, quarter and year membership products. */
    public static void products() {
        for (String[] p : new String[][]{{"member_card_month", "9.99"}, {"member_card_quarter", "24.99"}, {"member_card_year", "79.99"}}) {
            // Checked per SKU, so calling products again, or after a test added one itself, adds
            // no duplicate.
            if (SERVER.find("inappproduct", "sku", p[0]) == null) {
                SERVER.table("inappproduct").add(obj("sku", p[0], "price", Double.valueOf(p[1]), "currencyType", "USD"));
            }
        }
    }

    /** Shows fragment in an activity as the home tabs show it, visible, so that it loads. */
    public static <T extends BaseFragment> T host(T fragment) {
        AppCompatActivity activity = Screens.launch(AppCompatActivity.class);
        // Set before the commit, so the hint is already true when the fragment is attached.
        fragment.setUserVisibleHint(true);
        // commitNow adds the fragment synchronously to the content view, so it is attached when
        // host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The item view of list's row that shows text, scrolled into view (waits for it). */
    public static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda hand the view back, since a lambda can only capture
        // effectively final locals.
        View[] found = new View[1];
        until("a row showing " + text, () -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            // Stops as soon as a row is found. While the adapter is still null, the list counts as
            // having no rows and the wait goes on.
            for (int i = 0; adapter != null && i < adapter.getItemCount() && found[0] == null; i++) {
                // Scrolling to each position and running the looper makes the RecyclerView bind
                // that row, because findViewHolderForAdapterPosition returns only bound rows.
                list.scrollToPosition(i);
                Screens.idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && Screens.shows(holder.itemView, text)) {
                    found[0] = holder.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
