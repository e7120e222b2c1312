/*
 * Builds the Intent that opens CommunityDetailActivity on a post already stored in the test
 * backend. It reads the post and its publisher from the backend and copies the content and the
 * publisher's name and icon. It fills the media list, counters and share fields with empty or zero
 * values.
 */
package com.example.ins.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/**
 * The intent that the post lists (CommunityItemClickListener and its twins) build to open a
 * stored post in CommunityDetailActivity.
 */
final class PostIntents {

    private PostIntents() {
    }

    /**
     * Looks the post up by id, then its publisher by the post's publisherId. The same postId goes
     * into both id and subjectId. Counters go in as strings and statuses as booleans, and
     * createTime is the current clock rather than a stored time.
     */
    static Intent detail(String postId) {
        JSONObject post = TestBackend.get().find("posts", "id", postId);
        JSONObject publisher = TestBackend.get().user(post.getString("publisherId"));
        return new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class)
                .putExtra("id", postId).putExtra("subjectId", postId).putExtra("subjectType", "communitypost")
                .putExtra("publisherId", post.getString("publisherId")).putExtra("publisherName", publisher.getString("userName"))
                .putExtra("headIcon", publisher.getString("headIcon")).putExtra("createTime", System.currentTimeMillis())
                .putExtra("content", post.getString("content")).putParcelableArrayListExtra("resourseList", new ArrayList<>())
                .putExtra("likesStatus", false).putExtra("likesNum", "0").putExtra("favoriteStatus", false)
                .putExtra("favoritesNum", "0").putExtra("commentNum", "0").putExtra("shareExternal", "0")
                .putExtra("shareEntityTitle", "").putExtra("shareEntityContent", "").putExtra("shareType", "");
    }
}
