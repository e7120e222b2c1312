/*
 * Seeds the materials area's content into the shared backend and builds the intents that open a
 * material's page. groups adds three category groups, keyed by the slug "zllx", only once, so the
 * many tests that call it add nothing after the first. page, video and album create rows through
 * MaterialRoutes and return the new ids. Tests pass those ids to detail, which puts them into the
 * extras the detail screen reads. readToday records reads dated with the current local day.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;

import android.content.Intent;

import backend.BackendServer;
import backend.MaterialRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The materials area's content in the backend stand-in: the category groups, materials and albums. */
final class MaterialSeeds {
    /**
     * Tests import this field statically, so they seed and check the same backend the app talks
     * to.
     */
    static final BackendServer SERVER = TestBackend.get();
    static final String READ_GROUP = "read-group";
    static final String VIDEO_GROUP = "video-group";
    static final String STORIES = "stories";
    static final String POEMS = "poems";

    private MaterialSeeds() {
    }

    /** The reading and video groups, two reading categories and one video category, once. */
    static synchronized void groups() {
        // The check and the adds are one synchronized step, so two callers cannot both find the
        // group missing and add it twice.
        if (SERVER.find("categoryGroups", "slug", "zllx") == null) {
            SERVER.table("categoryGroups").add(obj("slug", "zllx", "groupEntities",
                    new JSONArray(List.of(group(READ_GROUP, "read", "Reading"), group(VIDEO_GROUP, "video", "Videos")))));
            SERVER.table("categoryGroups").add(obj("slug", "read_nrfl", "groupEntities",
                    new JSONArray(List.of(group(STORIES, "stories", "Stories"), group(POEMS, "poems", "Poems")))));
            SERVER.table("categoryGroups").add(obj("slug", "nrfl", "groupEntities",
                    new JSONArray(List.of(group("travel", "travel", "Travel")))));
        }
    }

    private static JSONObject group(String id, String slug, String name) {
        // nameI18n gives the same name in both languages, so a test reads the same label whichever
        // locale the app uses.
        return obj("id", id, "slug", slug, "name", name, "nameI18n", obj("en", name, "zh", name));
    }

    /** A reading page; returns its id. */
    static String page(String title) {
        // The material's pageUrl is the backend's share path followed by the title.
        return MaterialRoutes.addMaterial(SERVER, obj("groupId", READ_GROUP, "categoryId", STORIES, "resType", "Page",
                "title", title, "description", "About " + title, "thumbnail", null, "pageUrl", SERVER.baseUrl() + "share/materials/" + title));
    }

    /** A video of the travel category; returns its id. */
    static String video(String title) {
        // The video sits in the travel category under the video group, with one video entry whose
        // URL ends in the title plus ".mp4".
        return MaterialRoutes.addMaterial(SERVER, obj("groupId", VIDEO_GROUP, "categoryId", "travel", "resType", "Video",
                "title", title, "description", "", "thumbnail", "", "pageUrl", "",
                "videoList", new JSONArray(List.of(obj("url", SERVER.baseUrl() + "files/0/" + title + ".mp4")))));
    }

    /** An album of the category with the materials given; returns its id. */
    static String album(String title, String category, String... materialIds) {
        // Every material id given joins the album; with none, the album is empty.
        return MaterialRoutes.addAlbum(SERVER, obj("groupId", READ_GROUP, "categoryId", category, "title", title,
                "introduce", "About " + title), materialIds);
    }

    /** A material's page as a post list or a message opens it (the counts as text). */
    static Intent detail(String materialId, String title) {
        // The counts and favoriteStatus go in as strings, as a post list or a message passes them.
        return new Intent(RuntimeEnvironment.getApplication(), MaterialsDetailActivity.class).putExtra("id", materialId)
                .putExtra("subjectId", materialId).putExtra("subjectType", "materials").putExtra("title", title)
                .putExtra("pageUrl", SERVER.baseUrl() + "share/materials/" + materialId).putExtra("favoriteStatus", "false")
                .putExtra("favoritesNum", "0").putExtra("commentNum", "0");
    }

    /** Marks materials read today by userId, as opening them did. */
    static void readToday(String userId, String... materialIds) {
        for (String id : materialIds) {
            // The day is LocalDate.toString's ISO form of today's date in the JVM's zone.
            SERVER.table("materialReads").add(obj("userId", userId, "subjectId", id, "day", java.time.LocalDate.now().toString()));
        }
    }
}
