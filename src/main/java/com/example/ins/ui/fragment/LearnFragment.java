/*
 * Drives the learn home screen. LearnFragment_ViewBinding fills the view fields; initView sets up
 * the lists, the refresh spinner and three bitmap loads. initData then sends several GET requests
 * that do not wait for each other, and each request's callback object receives this fragment.
 * onResume reads the stored "tids" set to choose which of the two teacher sections is requested
 * and shown, and onRefresh repeats the banner, course and teacher requests. click and itemClick
 * switch on view ids to start other activities, and static helpers post group filter queries and
 * expose a few fields.
 */
package com.example.ins.ui.fragment;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragment.BaseFragment;
import com.ins.core.base.widget.SpaceItemDecoration;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.SurveyExitDialog;
import app.ui.learn.BannerDataCallback;
import app.ui.learn.CourseInfoCallback;
import app.ui.learn.LearnDailyDialogTask;
import app.ui.learn.LearnErrorCallback;
import app.ui.learn.LearnReadCallback;
import app.ui.learn.LearnRefreshTask;
import app.ui.learn.LearnTopicCallback;
import app.ui.learn.LearnVideoResponseCallback;
import app.ui.learn.MyTeacherCallback;
import app.ui.learn.TeacherIndexCallback;
import app.ui.learn.WordImageTarget;
import app.ui.learn.WordSelfImageTarget;
import app.ui.learn.WordTestImageTarget;
import app.util.SharedPrefs;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.CourseDetailActivity;
import com.example.ins.ui.activity.LearnWordsByYourSelf;
import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.MyNewWordsActivity;
import com.example.ins.ui.activity.ReadAlbumActivity;
import com.example.ins.ui.activity.TeacherListActivity;
import com.example.ins.ui.activity.VideoListActivity;
import com.example.ins.ui.activity.WordTestTypeActivity;
import com.example.ins.ui.bean.BannerBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Learn home screen. It loads the banners, the last course, the topics, usage counters and one of
 * two teacher lists, and refreshes them on a swipe. The onItemClick(int) callback receives a banner
 * position.
 */
public class LearnFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    /**
     * The view fields are assigned by LearnFragment_ViewBinding's constructor and set back to null
     * by its unbind, so every method here that touches them needs the binding to be live.
     */
    public AppCompatTextView mTvTitleUser;

    public SwipeRefreshLayout mSwipeLearn;

    public AppCompatTextView mTvDayNum;

    public AppCompatTextView mTvMinutes;

    public AppCompatTextView mTvArticle;

    public AppCompatTextView mTvWord;

    public AppCompatImageView mImageWordSelf;

    public AppCompatImageView mImageWordTest;

    public AppCompatImageView mImageWords;

    public AppCompatImageView mCourseImage;

    public AppCompatTextView mCourseTitle;

    public AppCompatTextView mTotalCourse;

    public AppCompatTextView mStartLearnTime;

    public AppCompatImageView mImageVideoRecommend;

    public AppCompatImageView mImageShadow;

    public AppCompatTextView mVideoTitle;

    public AppCompatImageView mImagePlay;

    public RecyclerView mRvRead;

    public AppCompatTextView mTvMyTeacher;

    public RecyclerView mRvMyTeacher;

    public RelativeLayout mRlTeacherRecommend;

    public RecyclerView mRvTeacherIndex;

    /**
     * loadRecommendTeachers sends these as "current" and "size", so each recommended-teacher
     * request asks for page 1 with 3 entries; nothing in this class changes either value.
     */
    public int pageSize = 3;
    public int pageNum = 1;

    /**
     * onItemClick(int) indexes this list directly, so every position it receives must be within its current
     * size.
     */
    public List<BannerBean> bannerList = new ArrayList<>();

    /**
     * The three bitmap loads in initView share these options: every form of the result is kept in
     * the disk cache, the image is cropped to fill its target, and no transition animation runs.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Only getKeyword and setKeyword touch this field; loadRecommendTeachers sends a literal empty
     * keyword instead.
     */
    public String keyword = "";

    /**
     * Stays null until setCourseId is called; itemClick passes whatever it holds as the "id"
     * extra.
     */
    public String courseId;

    public SurveyExitDialog listAdapter;

    @Override
    public Object getLayout() {
        return 2131493062;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The spinner cycles through the three colours, and it scales in while moving from offset
        // 0 to 100 pixels.
        mSwipeLearn.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeLearn.setProgressViewOffset(true, 0, 100);//0 offest

        // Both teacher lists scroll vertically with SpaceItemDecoration(20) between items, and
        // onResume shows only one of them at a time.
        LinearLayoutManager mgr0 = new LinearLayoutManager(getActivity());
        mRvTeacherIndex.setLayoutManager(mgr0);
        mRvTeacherIndex.addItemDecoration(new SpaceItemDecoration(20));
        mRvTeacherIndex.setNestedScrollingEnabled(false);

        LinearLayoutManager mgr1 = new LinearLayoutManager(getActivity());
        mRvMyTeacher.setLayoutManager(mgr1);
        mRvMyTeacher.addItemDecoration(new SpaceItemDecoration(20));
        mRvMyTeacher.setNestedScrollingEnabled(false);

        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvRead.setLayoutManager(mgr);
        mRvRead.setNestedScrollingEnabled(false);

        mSwipeLearn.setOnRefreshListener(this);

        // Each load decodes a drawable resource to a bitmap and delivers it to a custom target
        // that holds both this fragment and the image view.
        Glide.with(getActivity())
                .asBitmap()
                .load(Integer.valueOf(2131558560))
                .apply(imageOptions)
                .into(new WordSelfImageTarget(this, mImageWordSelf));

        Glide.with(getActivity())
                .asBitmap()
                .load(Integer.valueOf(2131558561))
                .apply(imageOptions)
                .into(new WordTestImageTarget(this, mImageWordTest));

        Glide.with(getActivity())
                .asBitmap()
                .load(Integer.valueOf(2131558564))
                .apply(imageOptions)
                .into(new WordImageTarget(this, mImageWords));

        // LearnDailyDialogTask runs on the AppUtils handler 500 ms after setup and holds this
        // fragment until it runs.
        AppUtils.getHandler().postDelayed(new LearnDailyDialogTask(this), 500L);
    }

    @Override
    public void initData() {
        // The greeting is set only here, so onRefresh does not update it.
        mTvTitleUser.setText("Hi, " + SharedPrefs.getString("username"));

        // The requests below are sent one after another without waiting for replies, so their
        // callbacks can update the screen in any order.
        loadBanners();
        loadLastCourses();

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();

        // ApiRequest takes the path and headers first, then the success callback sixth, an error
        // callback eighth and a body ninth. Like most requests here, this one passes only a
        // success callback.
        ApiRequest apiRequest = new ApiRequest("/api/1/categoryGroupClassify", customHeaders, null, null, null,
                new LearnTopicCallback(LearnFragment.this), null, null, null, null, null);

        apiRequest.get();

        WeakHashMap<String, Object> customHeaders2 = new WeakHashMap<>();

        // The counters change only when "code" is 200, so any other code leaves the previous
        // numbers on screen. The response must carry an integer "code", because the check unboxes
        // it. Each value is shown through getString, so a count of 12 appears as "12".
        SuccessCallback successCallback = (response) -> {
            JSONObject jsonObject = JSON.parseObject(response);
            if(jsonObject.getInteger("code") == 200){
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                mTvDayNum.setText(jsonObject2.getString("useDateCount"));
                mTvMinutes.setText(jsonObject2.getString("useMinutes"));
                mTvArticle.setText(jsonObject2.getString("readCount"));
                mTvWord.setText(jsonObject2.getString("learnedWordCount"));
            }
        };

        ApiRequest apiRequest2 = new ApiRequest("/api/1/user/useropstate", customHeaders2,
                null, null, null, successCallback, null, null, null, null, null);

        apiRequest2.get();
    }

    /**
     * This is the only request in the class that registers an error callback (LearnErrorCallback).
     */
    public final void loadBanners(){
        BannerDataCallback bannerSuccessCallback = new BannerDataCallback(this);
        LearnErrorCallback errorCallback = new LearnErrorCallback(this);

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();

        ApiRequest apiRequest = new ApiRequest("/api/1/popularizeaction/list/SITE_HOME_PAGE_BANNER",
                customHeaders, null, null, null, bannerSuccessCallback, null, errorCallback, null, null, null);

        apiRequest.get();
    }

    public final void loadLastCourses(){
        // When the network is unavailable, a long toast shows and no course request is sent.
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(2131755397),
                    Toast.LENGTH_LONG).show();
            return;
        }

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();

        ApiRequest apiRequest = new ApiRequest("/api/1/course/list/last", customHeaders, null, null, null,
                new CourseInfoCallback(LearnFragment.this), null, null, null, null, null);

        apiRequest.get();
    }

    /**
     * onResume and onRefresh send this only when the stored "tids" set is non-empty.
     */
    public final void loadMyTeachers(){
        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();

        SuccessCallback successCallback = new MyTeacherCallback(this);

        ApiRequest apiRequest = new ApiRequest("api/1/user/teacher", customHeaders, null, null, null, successCallback, null,
                null, null, null, null);

        apiRequest.get();
    }

    /**
     * Left empty; loading is done in initData, onResume and onRefresh.
     */
    @Override
    public void loadData() {
    }

    /**
     * The three ids are the ones LearnFragment_ViewBinding wires for click. An id that matches no
     * case starts nothing.
     */
    public void click(View v){
        Intent intent;
        switch (v.getId()){
            case 2131297484:
                intent = new Intent(getActivity(), VideoListActivity.class);
                startActivity(intent, null);
                break;
            case 2131297437:
                intent = new Intent(getActivity(), TeacherListActivity.class);
                // "teacherFrom" is written before the teacher list starts, so the value is already
                // stored when that screen opens.
                SharedPrefs.putString2("teacherFrom", "bind");
                startActivity(intent, null);
                break;
            case 2131297404:
                intent = new Intent(getActivity(), ReadAlbumActivity.class);
                startActivity(intent, null);
        }
    }

    /**
     * This runs on every resume, so the teacher section follows any change to "tids" made while
     * another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();

        Set<String> teacherIds = SharedPrefs.getStringSet("tids");
        // An empty set requests and shows the recommended teachers and hides the my-teacher title
        // and list; a non-empty set does the reverse, so the two teacher requests are never sent
        // together. The set must not be null.
        if(teacherIds.size() == 0) {
            loadRecommendTeachers();
            mTvMyTeacher.setVisibility(View.GONE);
            mRvMyTeacher.setVisibility(View.GONE);
            mRlTeacherRecommend.setVisibility(View.VISIBLE);
            mRvTeacherIndex.setVisibility(View.VISIBLE);
        }else{
            loadMyTeachers();
            mRlTeacherRecommend.setVisibility(View.GONE);
            mRvTeacherIndex.setVisibility(View.GONE);
            mTvMyTeacher.setVisibility(View.VISIBLE);
            mRvMyTeacher.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts a UTF-8 JSON body such as {"current":1,"size":3,"keyword":""}, with the page fields
     * sent as numbers.
     */
    public final void loadRecommendTeachers(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", pageNum);
        jsonObject.put("size", pageSize);
        jsonObject.put("keyword", "");

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();

        SuccessCallback successCallback = new TeacherIndexCallback(this);

        String postBody = jsonObject.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                postBody);

        ApiRequest apiRequest = new ApiRequest("/api/1/teacher", customHeaders, null, null, null, successCallback, null,
                null, body, null, null);

        apiRequest.post();
    }

    /**
     * The four ids are those LearnFragment_ViewBinding wires for itemClick. The first three also
     * log a statistics event before starting their screen, and an unknown id does nothing.
     */
    public void itemClick(View v){
        switch (v.getId()){
            case 2131296951:
                StatService.onEvent(getContext(), "clickMineCourse", "点击我的课程", 1,
                        null);
                Intent courseDetailIntent = new Intent(getActivity(), CourseDetailActivity.class);
                courseDetailIntent.putExtra("id", courseId);
                getActivity().startActivity(courseDetailIntent);
                break;
            case 2131296977:
                StatService.onEvent(getContext(), "vocabularyList", "词汇列表", null);
                getActivity().startActivity(new Intent(getActivity(), LearnWordsByYourSelf.class));
                break;
            case 2131296978:
                StatService.onEvent(getContext(), "testVocabularyList", "词汇测试列表", null);
                startActivity(new Intent(getActivity(), WordTestTypeActivity.class), null);
                break;
            case 2131296979:
                startActivity(new Intent(getActivity(), MyNewWordsActivity.class), null);
                break;
        }
    }

    /**
     * Only banners, the last course and one teacher list are reloaded; topics and usage counters
     * are loaded only in initData.
     */
    @Override
    public void onRefresh() {
        loadBanners();
        loadLastCourses();

        // Unlike onResume, each branch only hides the other section and leaves the chosen
        // section's visibility unchanged.
        Set<String> teacherIds = SharedPrefs.getStringSet("tids");
        if(teacherIds.size() == 0) {
            loadRecommendTeachers();
            mTvMyTeacher.setVisibility(View.GONE);
            mRvMyTeacher.setVisibility(View.GONE);
        }else{
            loadMyTeachers();
            mRlTeacherRecommend.setVisibility(View.GONE);
            mRvTeacherIndex.setVisibility(View.GONE);
        }

        // LearnRefreshTask runs 2 s later on the AppUtils handler; this method does not stop the
        // refresh indicator itself.
        AppUtils.getHandler().postDelayed(new LearnRefreshTask(this), 2000L);
    }

    /**
     * A "materialInfo" banner sends pageUrl, its id as subjectId and the fixed subjectType
     * "materials". A "courseInfo" banner sends only its id as "id".
     */
    @Override
    public void onItemClick(int position) {
        // Only the "materialInfo" and "courseInfo" types open a screen; any other type ignores the
        // tap. getUrlType() must not be null here.
        if(bannerList.get(position).getUrlType().equals("materialInfo")) {
            Intent intent = new Intent(getActivity(), MaterialsDetailActivity.class);
            intent.putExtra("pageUrl", bannerList.get(position).getPageUrl());
            intent.putExtra("subjectId", bannerList.get(position).getId());
            intent.putExtra("subjectType", "materials");
            startActivity(intent, null);
        }else if(bannerList.get(position).getUrlType().equals("courseInfo")){
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("id", bannerList.get(position).getId());
            startActivity(intent, null);
        }
    }

    /**
     * Uses the same network check and toast as loadLastCourses. The body asks for page "1" with
     * "10" entries, both sent as strings, and wraps the group in a keyword expression, so group
     * "7" becomes id('7').
     */
    public static void loadAlbumsByGroup(LearnFragment learnFragment, String group){
        if(!AppUtils.isNetworkAvailable(learnFragment.getActivity())){
            Toast.makeText(learnFragment.getActivity(),
                    learnFragment.getActivity().getResources().getString(2131755397),
                    Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", "1");
        jsonObject.put("size", "10");
        jsonObject.put("searchCount", true);
        jsonObject.put("myCategoryOnly", true);
        jsonObject.put("keyword", "id('" + group + "')");

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();
        String postBody = jsonObject.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                postBody);

        ApiRequest apiRequest = new ApiRequest("/api/1/read-album/filter/group", customHeaders, null, null, null,
                new LearnReadCallback(learnFragment), null, null, body, null, null);

        apiRequest.post();
    }

    /**
     * Works like loadAlbumsByGroup, but asks for up to "500" entries from the materials path and
     * passes the reply to LearnVideoResponseCallback.
     */
    public static void loadMaterialsByGroup(LearnFragment learnFragment, String group){
        if(!AppUtils.isNetworkAvailable(learnFragment.getActivity())){
            Toast.makeText(learnFragment.getActivity(),
                    learnFragment.getActivity().getResources().getString(2131755397),
                    Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", "1");
        jsonObject.put("size", "500");
        jsonObject.put("searchCount", true);
        jsonObject.put("myCategoryOnly", true);
        jsonObject.put("keyword", "id('" + group + "')");

        WeakHashMap<String, Object> customHeaders = new WeakHashMap<>();
        String postBody = jsonObject.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                postBody);

        ApiRequest apiRequest = new ApiRequest("/api/1/materials/filter/group", customHeaders, null, null, null,
                new LearnVideoResponseCallback(learnFragment), null, null, body, null, null);

        apiRequest.post();
    }

    /**
     * Returns the fragment's own list, not a copy, so changes made through it are what onItemClick
     * indexes.
     */
    public static List<BannerBean> getBannerList(LearnFragment fragment) {
        return fragment.bannerList;
    }

    public static void setCourseId(LearnFragment fragment, String courseId) {
        fragment.courseId = courseId;
    }

    public static String getKeyword(LearnFragment fragment) {
        return fragment.keyword;
    }

    public static void setKeyword(LearnFragment fragment, String keyword) {
        fragment.keyword = keyword;
    }

    public static SurveyExitDialog getListAdapter(LearnFragment fragment) {
        return fragment.listAdapter;
    }

    public static void setListAdapter(LearnFragment fragment, SurveyExitDialog dialog) {
        fragment.listAdapter = dialog;
    }
}
