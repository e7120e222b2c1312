/*
 * Shows another learner's profile and their community posts, and lets the viewer follow or
 * unfollow them. init reads userId, userType and followStatus from the intent and sets up the post
 * list; initViews then fetches the profile, and fetchDynamics and requestDynamics post page
 * requests to /api/1/communitypost/list. Each reply goes to a callback object built with this
 * activity, and the static getters and setters at the end expose the page number, page size,
 * adapter, total page count and follow flag by instance argument.
 */
package com.example.ins.ui.activity;


import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSONObject;
import app.ui.dialog.LoadingDialog;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.PostAdapter;
import app.ui.listener.LearnerDetailFollowCallback;
import app.ui.listener.LearnerDetailLoadCallback;
import app.ui.listener.LearnerPostsCallback;
import app.ui.listener.LearnerDetailPollRunnable;
import app.ui.listener.LearnerDetailRefreshCallback;
import app.util.SharedPrefs;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.util.AlertUtil;
import common.util.AppUtils;
import widget.compat.statusbar.StatusBarUtils;

public class LearnerDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvLearnerName;
    public AppCompatImageView mImageSex;
    public AppCompatTextView mTvLearnerFollow;
    public AppCompatTextView mTvLearnerFan;
    public AppCompatTextView mTvFrom;
    public AppCompatTextView mTvMontherTongue;
    public AppCompatTextView mTvOtherLanguage;
    public AppCompatTextView mTvSelfIntroduction;
    public AppCompatImageView mImageDown;
    public AppCompatImageView mImageUp;
    public RecyclerView mRvCommunityDynamic;
    public RelativeLayout mRlBottom;
    public AppCompatTextView mTvFollow;
    public PostAdapter dynamicAdapter;
    /**
     * Glide options shared by all instances: cache every variant on disk, center-crop, and skip
     * the fade animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    /**
     * Set from the intent in init and later through setFollowStatus; click reads it to choose the
     * label and request but does not change it.
     */
    public boolean followStatus;
    public String userId = "", userType = "";
    /**
     * Paging starts at page 1 with 10 items per page, and onLoadMoreRequested() advances currentPage.
     */
    public int pageSize = 10, currentPage = 1;
    /**
     * Written in this class only through setTotalPages and read through getTotalPages.
     */
    public int totalPages;

    @Override
    public void init(Bundle bundle) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorCommentDetailTop));
        loadingDialog = new LoadingDialog(this, "", R.style.Dialog);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCommunityDynamic.setLayoutManager(layoutManager);
        mRvCommunityDynamic.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, R.color.colorCommonDivide), 40));
        mRvCommunityDynamic.setNestedScrollingEnabled(false);
        // The equals call below is made on userId, so the intent must carry it; when it matches
        // the stored user id, the bottom bar is hidden.
        userId = getIntent().getStringExtra("userId");
        userType = getIntent().getStringExtra("userType");
        followStatus = getIntent().getBooleanExtra("followStatus", false);
        String currentUserId = SharedPrefs.getString("userId");
        if (userId.equals(currentUserId)) {
            mRlBottom.setVisibility(View.GONE);
        }
        // The label names the action available: unfollow when already followed, follow otherwise.
        if (followStatus) {
            AlertUtil.setTextRes(this, R.string.unFollowButton, mTvFollow);
        } else if (!followStatus) {
            AlertUtil.setTextRes(this, R.string.followButton, mTvFollow);
        }
    }

    @Override
    public void initViews() {
        // Sends a GET to /api/1/user/info/{userId} using the userId set in init; the parameters
        // are built from the loading dialog, and LearnerDetailLoadCallback receives the reply.
        WeakHashMap parameters = AlertUtil.createParams(loadingDialog);
        StringBuilder url = new StringBuilder();
        url.append("/api/1/user/info/");
        url.append(userId);
        String apiPath = url.toString();
        new ApiRequest(apiPath, parameters, null, null, null, new LearnerDetailLoadCallback(this), null, null, null, null, null).get();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_learner_detail;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // Flips the label at once and sends status 0 to unfollow or 1 to follow.
                if (followStatus) {
                    mTvFollow.setText(getResources().getString(R.string.followButton));
                    updateFollowStatus(0);
                } else if (!followStatus) {
                    mTvFollow.setText(getResources().getString(R.string.unFollowButton));
                    updateFollowStatus(1);
                }
                break;
            case R.id.tv_learner_follow:
                // Both entries open FansListActivity for this learner; only the router extra
                // differs, follow or fans.
                Intent followIntent = new Intent(this, FansListActivity.class);
                followIntent.putExtra("userId", userId);
                followIntent.putExtra("userType", userType);
                followIntent.putExtra("router", "follow");
                startActivity(followIntent);
                break;
            case R.id.tv_learner_fan:
                Intent fanIntent = new Intent(this, FansListActivity.class);
                fanIntent.putExtra("userId", userId);
                fanIntent.putExtra("userType", userType);
                fanIntent.putExtra("router", "fans");
                startActivity(fanIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's MediaPlayer when both exist, so playback does not continue after the
        // screen is destroyed.
        if (dynamicAdapter != null) {
            MediaPlayer mediaPlayer = dynamicAdapter.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Same endpoint as fetchDynamics, but the parameters come from AlertUtil.buildParams and the
     * reply goes to LearnerDetailRefreshCallback.
     */
    public final void requestDynamics() {
        // The body is serialized only after buildParams has run, so anything it adds to jsonObject
        // is sent along with current.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", currentPage);
        WeakHashMap parameters = AlertUtil.buildParams(pageSize, jsonObject, "size", "keyword", "");
        StringBuilder url = new StringBuilder();
        url.append("/api/1/communitypost/list/");
        url.append(userType);
        url.append("/");
        url.append(userId);
        String apiPath = url.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        new ApiRequest(apiPath, parameters, null, null, null, new LearnerDetailRefreshCallback(this), null, null, body, null, null).post();
    }

    public void fetchDynamics() {
        // Sends only when AppUtils.isNetworkAvailable(this) holds, and otherwise shows the bad network message.
        if (AppUtils.isNetworkAvailable(this)) {
            // Example: page 2 at the default size sends current 2, size 10, searchCount true and
            // keyword as an empty string in the JSON body, with an empty query parameter map.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current", currentPage);
            jsonObject.put("size", pageSize);
            jsonObject.put("searchCount", true);
            jsonObject.put("keyword", "");
            WeakHashMap parameters = new WeakHashMap<>();
            StringBuilder url = new StringBuilder();
            url.append("/api/1/communitypost/list/");
            url.append(userType);
            url.append("/");
            url.append(userId);
            String apiPath = url.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
            new ApiRequest(apiPath, parameters, null, null, null, new LearnerPostsCallback(this), null, null, body, null, null).post();
        } else {
            AlertUtil.showToast(this, R.string.bad_network, this, 1);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the delayed runnable runs, so the runnable sees the next page
        // number; totalPages is not checked here.
        currentPage++;
        // 防止不停的回调
        AppUtils.getHandler().postDelayed(new LearnerDetailPollRunnable(this), 1000L);
    }

    public final void updateFollowStatus(int status) {
        // Sends status (0 to unfollow or 1 to follow, as click passes them), userId and userType
        // to /api/1/user/follow, and the callback receives the same status.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("userId", userId);
        jsonObject.put("userType", userType);
        WeakHashMap parameters = new WeakHashMap<>();
        String apiPath = "/api/1/user/follow";
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        new ApiRequest(apiPath, parameters, null, null, null, new LearnerDetailFollowCallback(this, status), null, null, body, null, null).post();
    }

    /**
     * The static accessors below read or write one field of the given activity; each setter
     * returns the value it stored.
     */
    public static LoadingDialog getProgressDialog(LearnerDetailActivity mainActivity) {
        return mainActivity.loadingDialog;
    }

    public static int setTotalPages(LearnerDetailActivity mainActivity, int totalPages) {
        mainActivity.totalPages = totalPages;
        return totalPages;
    }
    public static int getTotalPages(LearnerDetailActivity mainActivity) {
        return mainActivity.totalPages;
    }
    public static PostAdapter getDynamicAdapter(LearnerDetailActivity mainActivity) {
        return mainActivity.dynamicAdapter;
    }

    public static PostAdapter setDynamicAdapter(LearnerDetailActivity mainActivity, PostAdapter dynamicAdapter) {
        mainActivity.dynamicAdapter = dynamicAdapter;
        return dynamicAdapter;
    }

    public static boolean setFollowStatus(LearnerDetailActivity mainActivity, boolean b) {
        mainActivity.followStatus = b;
        return b;
    }
    public static int getCurrentPage(LearnerDetailActivity mainActivity) {
        return mainActivity.currentPage;
    }
    public static int getPageSize(LearnerDetailActivity mainActivity) {
        return mainActivity.pageSize;
    }
    /**
     * Runs requestDynamics for the given activity at its current page.
     */
    public static void reloadDynamics(LearnerDetailActivity mainActivity) {
        mainActivity.requestDynamics();
    }
}
