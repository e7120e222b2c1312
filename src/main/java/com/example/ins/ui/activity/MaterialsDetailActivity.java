/*
 * Shows one reading material and keeps its favorite state. init reads the intent extras, opens the
 * page in an AgentWeb inside the container, fills the title and counts, and asks user/usercharge
 * once for the membership flag. The favorite listener and the comment dialog's listener drive the
 * rest through the static accessors. setCollectState keeps collectStatus and the icon in step,
 * postFavoriteFor sends the new value, and openPopularizeCourseFor starts the promoted course.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.net.ApiRequest;
import app.speech.WordBridge;
import app.ui.dialog2.CommentDialog;
import app.ui.listener.MaterialsCollectListener;
import app.ui.listener.MaterialsDetailClickListener;
import app.ui.listener.MaterialsDetailEmptyCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.just.agentweb.AgentWeb;

import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A reading material: its web page (the "pageUrl" extra), where a tapped word is looked up through
 * WordBridge; its favorite toggle and count; and the comment dialog, which leads to the promoted
 * course or, for members (user/usercharge), to the Q&A board of the album it was opened from.
 */
public class MaterialsDetailActivity extends BaseActivity {
    public TextView mTvMaterialsTitle;
    public FrameLayout mWebMaterialContainer;
    public TextView mTvMaterialCollect;
    public TextView mTvMaterialComment;
    public AgentWeb agentWeb;
    public CommentDialog commentDialog;
    /** 1 while the material is a favorite, 2 while it is not. */
    public int collectStatus;
    /**
     * False until the usercharge answer arrives, and it stays false if that answer never comes.
     */
    public boolean member;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_materials_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The view fields used below are set by the view binding, which must run before init.
        Intent intent = getIntent();
        mTvMaterialsTitle.setText(intent.getStringExtra("title"));
        // The -1 layout parameters are MATCH_PARENT in both directions, so the web view fills the
        // container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebMaterialContainer, -1, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("pageUrl"));
        // Page scripts reach the WordBridge under the JavaScript name android.
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(new WordBridge(agentWeb, this), "android");
        // Callers pass favoriteStatus as a boolean or as its text, and the counts as text.
        setCollectState(this, mTvMaterialCollect, "true".equals(String.valueOf(intent.getExtras().get("favoriteStatus"))) ? 1 : 2);
        // count turns a missing or empty extra into 0, so the labels never show blank.
        mTvMaterialCollect.setText(count(intent.getStringExtra("favoritesNum")));
        mTvMaterialComment.setText(count(intent.getStringExtra("commentNum")));
        mTvMaterialCollect.setOnClickListener(new MaterialsCollectListener(this));
        commentDialog = new CommentDialog(this, R.style.Theme_common_bottom_dialog, new MaterialsDetailClickListener(this));
        new ApiRequest("/api/1/user/usercharge", new WeakHashMap<>(), null, null, null, response -> {
            // memberEndTime is compared with the current time in whole seconds; a missing data
            // object or field (fastjson gives 0) counts as no membership.
            JSONObject data = JSON.parseObject(response).getJSONObject("data");
            member = data != null && data.getLongValue("memberEndTime") > System.currentTimeMillis() / 1000;
        }, null, null, null, null, null).get();
    }

    private static String count(String text) {
        // For example, null or "" gives "0", and "12" stays "12".
        return text == null || text.isEmpty() ? "0" : text;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_material_comment:
                // questionOption is set after show, each time the dialog opens.
                commentDialog.show();
                // The Q&A board is an album's: only a page opened from its album's list (albumId) offers it.
                commentDialog.questionOption.setVisibility(getIntent().getStringExtra("albumId") == null ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_material_back:
                finish();
                break;
        }
    }

    /** Whether user/usercharge answered an unexpired membership. */
    public boolean isMember() {
        return member;
    }

    public static CommentDialog getCommentDialog(MaterialsDetailActivity activity) {
        return activity.commentDialog;
    }

    public static String getMaterialId(MaterialsDetailActivity activity) {
        // Read from the intent on each call rather than stored.
        return activity.getIntent().getStringExtra("id");
    }

    public static String getSubjectId(MaterialsDetailActivity activity) {
        return activity.getIntent().getStringExtra("subjectId");
    }

    public static String getSubjectType(MaterialsDetailActivity activity) {
        return activity.getIntent().getStringExtra("subjectType");
    }

    public static int getCollectStatus(MaterialsDetailActivity activity) {
        return activity.collectStatus;
    }

    /** Status 1 shows the favorite icon, 2 the plain one. */
    public static void setCollectState(MaterialsDetailActivity activity, TextView view, int status) {
        // collectStatus changes together with the icon here, so the two cannot drift apart.
        activity.collectStatus = status;
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without that the icon would not show.
        Drawable icon = activity.getResources().getDrawable(status == 1 ? R.drawable.material_liked_icon : R.drawable.material_like_icon);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        view.setCompoundDrawables(icon, null, null, null);
    }

    /** Posts {"value":favorite} to user/favorite/{subjectType}/{subjectId}. */
    public static void postFavoriteFor(MaterialsDetailActivity activity, boolean favorite, String subjectType, String subjectId) {
        JSONObject body = new JSONObject();
        // For example, favorite true with subjectType material and subjectId 42 posts
        // {"value":true} to /api/1/user/favorite/material/42. This method leaves collectStatus
        // alone; setCollectState changes it.
        body.put("value", favorite);
        new ApiRequest("/api/1/user/favorite/" + subjectType + "/" + subjectId, new WeakHashMap<>(), null, null, null,
                new MaterialsDetailEmptyCallback(activity), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString()), null, null).post();
    }

    /** Opens the first course that the course promotion lists (popularizeaction SITE_COURSE_POPULARIZE). */
    public static void openPopularizeCourseFor(MaterialsDetailActivity activity) {
        // Fetched on each call, not cached.
        new ApiRequest("/api/1/popularizeaction/list/SITE_COURSE_POPULARIZE", new WeakHashMap<>(), null, null, null, response -> {
            JSONObject result = JSON.parseObject(response);
            // Only a 200 code with a non-empty records list opens a course; any other answer does
            // nothing.
            JSONArray records = result.getInteger("code") == 200 ? result.getJSONObject("data").getJSONArray("records") : null;
            if (records != null && !records.isEmpty()) {
                Intent intent = new Intent(activity, LiveCourseDetailActivity.class);
                intent.putExtra("router", "coursewareDialog");
                // The first record's actionData.id is passed as the course id, with
                // coursewareDialog as the router extra.
                intent.putExtra("id", records.getJSONObject(0).getJSONObject("actionData").getString("id"));
                activity.startActivity(intent);
            }
        }, null, null, null, null, null).get();
    }
}
