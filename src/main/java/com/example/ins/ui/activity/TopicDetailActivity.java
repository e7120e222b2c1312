/*
 * Shows one topic and its posts. init reads the topic's id, name, image, counts and introduction
 * from the intent extras. It loads the image through Glide into a blur target and marks the follow
 * button from the followed ids kept in SharedPrefs. initViews then loads the first page of posts,
 * and load-more raises the page and posts a delayed runnable. saveFollow sends the full list of
 * followed ids to the server after adding or removing this topic, and onDestroy stops the
 * adapter's media player.
 */
package com.example.ins.ui.activity;


import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.TopicPostAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.listener.TopicBlurImageTarget;
import app.ui.listener.TopicDetailIdsCallback;
import app.ui.listener.TopicDetailListCallback;
import app.ui.listener.TopicDetailPollRunnable;
import app.ui.listener.TopicDetailRefreshCallback;
import app.ui.listener.TopicFollowClickListener;
import app.ui.listener.TopicReleaseListener;
import app.util.SharedPrefs;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.util.Set;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.util.AppUtils;

public class TopicDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    public AppCompatImageView mImageTopic;
    public AppCompatTextView mTvTopicTitle;
    public AppCompatTextView mTvTopicContentNum;
    public AppCompatTextView mTvTopicFollowNum;
    public AppCompatTextView mTvFollow;
    public AppCompatTextView mTvTopicContent;
    public RecyclerView mRvNewestTopic;
    public FloatingActionButton mFloatingButton;

    public int total;
    public int pageSize = 10;
    public int currentPage = 1;//顶部加载最新页，底部加载更多
    /**
     * Read once from SharedPrefs when the activity is created; saveFollow removes ids from this
     * same set when unfollowing.
     */
    public Set<String> followedTopicIds = SharedPrefs.getStringSet("topicIds");
    public boolean followed = false;//默认用户没有关注话题
    /**
     * Replaced in init by the "topicId" extra; loadTopicPosts builds its URL from it.
     */
    public String topicId = "";
    /**
     * Shared by all instances: caches both source and resized images on disk, center-crops to the
     * view and skips the fade-in.
     */
    public static final RequestOptions imageOptions =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public TopicPostAdapter contentAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_topic2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog=new LoadingDialog(this,"",R.style.loadingDialog);
        //设置列表管理者
        LinearLayoutManager manager=new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvNewestTopic.setLayoutManager(manager);
        mRvNewestTopic.addItemDecoration(new DataSourceHolder
                (ContextCompat.getColor(this, R.color.divider_color), 40));
        mRvNewestTopic.setNestedScrollingEnabled(false);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        topicId = bundle.getString("topicId");
        String topicName = bundle.getString("topicName");
        String topicImage = bundle.getString("topicImg");
        String followNums = bundle.getString("followNum");
        String postNum = bundle.getString("postNum");
        String introduction = bundle.getString("introduction");

        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(topicImage);
        // The bitmap goes to TopicBlurImageTarget together with mImageTopic rather than straight
        // into the view.
        requestBuilder.apply(imageOptions).into(new TopicBlurImageTarget(this, mImageTopic));

        mTvTopicTitle.setText(topicName);
        mTvTopicContentNum.setText(postNum);
        mTvTopicFollowNum.setText(followNums);


        // The match uses equals, so only a stored id equal to topicId counts as followed.
        // With an empty set the loop never
        // runs, followed stays false and mTvFollow keeps its layout text.
        Set<String> topicIdz = followedTopicIds;
        for (String id : topicIdz) {
            // A match sets followed and breaks, so it overwrites any follow label set by an
            // earlier non-match, and no later id can undo it.
            if (id.equals(topicId)) {
                followed = true;//用户已经关注话题
                mTvFollow.setText(getResources().getString(R.string.followed));
                break;
            } else {
                followed = false;//用户没有关注话题
                mTvFollow.setText(getResources().getString(R.string.follow));
            }
        }


        mTvTopicContent.setText(introduction);

        //关注和取消话题
        mTvFollow.setOnClickListener(new TopicFollowClickListener(this));
        mFloatingButton.setOnClickListener(new TopicReleaseListener(this));
    }

    @Override
    public void initViews() {
        // The first load asks for currentPage, which starts at 1.
        loadTopicPosts();
    }
    //重新加载所有
    public void loadTopicPosts() {
        // Posts page, size and an empty keyword to /list/topic/{topicId}. When AppUtils.isNetworkAvailable(this) is false
        // nothing is sent and the loading dialog is not shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.network_null), Toast.LENGTH_LONG).show();
            return;
        }
        //当前页，每页大小，关键词
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("keyword", "");//""关键词

        loadingDialog.show();
        WeakHashMap headers = new WeakHashMap<>();
        String url = new StringBuilder("/api/1/communitypost/list/topic/")
                .append(topicId).toString();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TopicDetailListCallback success = new TopicDetailListCallback(this);
        new ApiRequest(url, headers, null, null, null, success, null, null, body, null, null).post();
    }

    //监听底部加载更多
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the delayed runnable runs one second later; for example, 1
        // becomes 2 for the next request.
        currentPage ++;
        AppUtils.getHandler().postDelayed(new TopicDetailPollRunnable(this), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter or its player may be missing; the player is stopped only when both exist.
        MediaPlayer player = contentAdapter == null ? null : contentAdapter.mediaPlayer;
        if(player != null) {
            player.stop();
        }
    }

    /**
     * Differs from loadTopicPosts in four ways: it has no network check or loading dialog, it uses
     * the topicId parameter instead of the field, its path /api/1/communitypost/list/ has no
     * "topic/", and TopicDetailRefreshCallback receives the reply.
     */
    public final void loadPosts(String topicId) {
        //当前页，每页大小，关键词
        JSONObject object = new JSONObject();
        object.put("current", currentPage);
        object.put("size", pageSize);
        object.put("keyword", "");

        WeakHashMap headers = new WeakHashMap<>();
        String url = "/api/1/communitypost/list/" + topicId;
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TopicDetailRefreshCallback success = new TopicDetailRefreshCallback(this);
        new ApiRequest(url, headers, null, null, null, success, null, null, body, null, null).post();
    }

    /**
     * Builds {"ids":[...]} from followedTopicIds and posts it to /api/1/user/topic/save; the reply
     * goes to TopicDetailIdsCallback.
     */
    public final void saveFollow(String topicId, int type) {
        JSONArray ids = new JSONArray();
        if (type == 0) {//type-0取消关注
            Set<String> idz = followedTopicIds;
            // Removal changes followedTopicIds itself before the request is sent. With {a, b} and
            // topicId a, the body is {"ids":["b"]}.
            idz.remove(topicId);
            for (String id : idz) {
                ids.add(id);
            }
        } else if (type == 1) {//type-1关注
            Set<String> idz = followedTopicIds;
            for (String id : idz) {
                ids.add(id);
            }
            // Here the id is added only to the array, not to the set. With {a, b} and topicId c,
            // the body holds a, b and c in the set's iteration order; an id already in the set
            // appears twice.
            ids.add(topicId);
        }

        // With a type other than 0 or 1, ids stays empty and an empty list is posted.
        JSONObject object = new JSONObject();
        object.put("ids", ids);

        WeakHashMap headers = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TopicDetailIdsCallback success = new TopicDetailIdsCallback(this);
        new ApiRequest("/api/1/user/topic/save", headers, null, null, null, success, null, null, body, null, null).post();

    }

}
