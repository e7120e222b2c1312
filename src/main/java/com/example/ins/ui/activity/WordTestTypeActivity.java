/*
 * Shows a paged list of word test categories from the fixed path /api/1/word/paper/category/page,
 * along with the user's name, avatar and power counter. init wires up the views and the avatar,
 * initViews posts the first page request and a membership query, and onResume requests energy data
 * each time the screen returns. Pull-to-refresh goes back to page 1 with 20 items, while load-more
 * advances currentPage; each then posts a runnable to AppUtils.getHandler() after a delay. The
 * static helpers at the end let outside callback classes read and write the paging, power and
 * adapter fields.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CompletedAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.ActionDialog;
import app.ui.dialog2.OptionDialog;
import app.ui.listener.WordTestDismissClickListener;
import app.ui.listener.WordTestPowerCallback;
import app.ui.listener.WordTestProgressTask;
import app.ui.listener.WordTestRefreshTask;
import app.ui.listener.WordTestTypeInfoCallback;
import app.ui.listener.WordTestTypeListCallback;
import app.ui.listener.WordTestTypeRefreshCallback;
import app.util.SharedPrefs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import widget.compat.statusbar.StatusBarUtils;

/**
 * Lists word test categories from a fixed path, with pull-to-refresh and paging through onLoadMoreRequested().
 * Unlike WordTestActivity, it does not receive power events.
 */
public class WordTestTypeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Items per page, sent as "size"; onRefresh sets it to 20 again, which matches this starting
     * value.
     */
    public int pageSize = 20;
    /**
     * One-based page number, sent as "current"; load-more adds 1 and refresh resets it to 1.
     */
    public int currentPage = 1;
    public int totalPages;
    /**
     * Written only through setPowerCount; no code in this class changes it directly.
     */
    public int powerCount;
    /**
     * Null until setAdapter runs; getCategoryAdapter returns it unchanged.
     */
    public CompletedAdapter categoryAdapter;
    /**
     * Glide options shared by every instance: disk caching for all variants, a centre crop and no
     * animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Replaced by each click that passes both availability checks.
     */
    public OptionDialog powerUseDialog;

    // 用户信息
    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvUserName;
    public AppCompatTextView mTvPower;
    public AppCompatTextView mTvPowerRenew;
    // 刷新内容显示
    public SwipeRefreshLayout mRefreshWordTestType;
    public RecyclerView mRvWordTestType;

    /**
     * Set to true only by the usercharge reply when membership has not yet ended; it is never
     * reset here.
     */
    public boolean memberActive = false;
    /**
     * Written only through setPowerAvailable; click requires it to be true.
     */
    public boolean powerAvailable = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_word_test_type;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        //设置loading对话框
        loadingDialog = new LoadingDialog(this, "", R.style.progress_loading);
        String userName = SharedPrefs.getString("username");
        String userHeaderString = SharedPrefs.getString("userHeader");
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(userHeaderString)
                .placeholder(R.mipmap.photo_him);
        // Glide ties the load to this activity's lifecycle and shows photo_him while the avatar
        // loads.
        builder.apply(requestOptions).into(mCircleHeader);
        mTvUserName.setText(userName);
        mRefreshWordTestType.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales in as it appears and comes to rest 100 px below the top edge.
        mRefreshWordTestType.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvWordTestType.setLayoutManager(LayoutManager);
        mRvWordTestType.addItemDecoration(new DataSourceHolder(40));
        mRefreshWordTestType.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The page request is sent first, so its reply and the membership reply can arrive in
        // either order.
        loadPageData();
        if (AppUtils.isNetworkAvailable(this)) {
            WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
            ApiRequest request = new ApiRequest("/api/1/user/usercharge",
                    paramMap,
                    null,
                    null,
                    null,
                    (SuccessCallback) result -> {
                        try {
                            // A parse error, a missing "data" object or a non-numeric
                            // memberEndTime is caught and printed, which leaves memberActive
                            // unchanged.
                            JSONObject json = JSON.parseObject(result);
                            JSONObject data = json.getJSONObject("data");
                            String memberEndTimeString = data.getString("memberEndTime");
                            long memberEndTime;
                            // A null or blank memberEndTime becomes 0, so membership stays off.
                            if (memberEndTimeString != null && !TextUtils.isEmpty(memberEndTimeString.trim())) {
                                memberEndTime = Long.parseLong(memberEndTimeString);
                            } else {
                                memberEndTime = 0;
                            }
                            // Both values are in seconds. For example, a current time of 1000 with
                            // memberEndTime 1500 sets the flag, while equal values do not.
                            long currentSecondTime = System.currentTimeMillis() / 1000L;
                            if (currentSecondTime < memberEndTime) {
                                memberActive = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, null, null, null, null, null);
            request.get();
        } else {
            // A duration of 1 is LENGTH_LONG; no membership query is sent without a network.
            Toast.makeText(this, getString(R.string.requestfail), 1).show();
        }
    }

    /**
     * Checks the network, then posts the page body to the category path with
     * WordTestTypeListCallback handling the reply; loadCategoryPage sends the same body with a
     * different callback.
     */
    public final void loadPageData() {
        if (AppUtils.isNetworkAvailable(this)) {
            JSONObject json = new JSONObject();
            // Example body for the first page: {"current":1,"size":20,"keyword":""}.
            json.put("current", currentPage);
            json.put("size", pageSize);
            json.put("keyword", "");
            WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
            String contentType = "application/json;charset=UTF-8";
            // A fixed path, unlike WordTestActivity, which appends a category id from the intent.
            String str = "/api/1/word/paper/category/page";
            MediaType mediaType = MediaType.parse(contentType);
            String jsonString = json.toString();
            // The text is encoded with the charset named in the media type, which is UTF-8 here.
            RequestBody requestBody = RequestBody.create(mediaType, jsonString);
            WordTestTypeListCallback handler = new WordTestTypeListCallback(this);
            ApiRequest request = new ApiRequest(str,
                    paramMap,
                    null,
                    null,
                    null,
                    handler,
                    null,
                    null,
                    requestBody,
                    null,
                    null);
            request.post();
        } else {
            Toast.makeText(this, getString(R.string.requestfail), 1).show();
        }
    }

    /**
     * Same request as loadPageData, without the network check, with WordTestTypeRefreshCallback
     * handling the reply.
     */
    public final void loadCategoryPage() {
        // currentPage and pageSize are read when this method runs, so any changes made by
        // onRefresh or onLoadMoreRequested are the ones sent.
        JSONObject json = new JSONObject();
        json.put("current", currentPage);
        json.put("size", pageSize);
        json.put("keyword", "");
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        String contentType = "application/json;charset=UTF-8";
        String str = "/api/1/word/paper/category/page";
        MediaType mediaType = MediaType.parse(contentType);
        String jsonString = json.toString();
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);
        WordTestTypeRefreshCallback handler = new WordTestTypeRefreshCallback(this);
        ApiRequest request = new ApiRequest(str,
                paramMap,
                null,
                null,
                null,
                handler,
                null,
                null,
                requestBody,
                null,
                null);
        request.post();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances at once, and WordTestProgressTask runs 1 s later; two quick
        // calls advance it by 2 and post two tasks.
        currentPage++;
        Handler handler = AppUtils.getHandler();
        handler.postDelayed(new WordTestProgressTask(this), 1000);
    }

    @Override
    public void onRefresh() {
        // The spinner is shown here, and this method never clears it.
        mRefreshWordTestType.setRefreshing(true);
        currentPage = 1;
        // The size stays at 20 after a refresh, giving a body of
        // {"current":1,"size":20,"keyword":""}.
        pageSize = 20;
        Handler handler = AppUtils.getHandler();
        // Waits 2 s before WordTestRefreshTask runs.
        handler.postDelayed(new WordTestRefreshTask(this), 2000);
    }

    public void click(View view) {
        // Only iv_info and id_power_use are handled; clicks on any other id do nothing.
        int id = view.getId();
        if (id == R.id.iv_info) {
            //详情
            ActionDialog actionDialog = new ActionDialog(this, R.style.sticker_dialog);
            actionDialog.show();
        } else if (id == R.id.id_power_use) {
            //使用电量
            if (isMember() && isPowerAvailable()) {
                powerUseDialog = new OptionDialog(this, R.style.sticker_dialog, new WordTestDismissClickListener(this));
                powerUseDialog.show();
            } else {
                Toast.makeText(this, "电量包不可用", 0).show();
            }
        }
    }

    @Override
    public void onResume() {
        // Every resume, including the first, sends the energy request again.
        super.onResume();
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        WordTestTypeInfoCallback handler = new WordTestTypeInfoCallback(this);
        ApiRequest request = new ApiRequest("/api/1/user/energy",
                paramMap,
                null,
                null,
                null,
                handler,
                null,
                null,
                null,
                null,
                null);
        request.get();
    }

    /**
     * Sends a GET with no body to the use-package path, with WordTestPowerCallback handling the
     * reply.
     */
    public final void usePowerPackage() {
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        WordTestPowerCallback handler = new WordTestPowerCallback(this);
        ApiRequest request = new ApiRequest("/api/1/user/energy/use-package",
                paramMap,
                null,
                null,
                null,
                handler,
                null,
                null,
                null,
                null,
                null);
        request.get();
    }

    public boolean isMember() {
        return memberActive;
    }

    public boolean isPowerAvailable() {
        return powerAvailable;
    }

    // Static helpers used by the listener classes
    public static int getPowerCount(WordTestTypeActivity activity) {
        // Returns the stored count, which changes only through setPowerCount.
        return activity.powerCount;
    }

    public static LoadingDialog getProgressDialog(WordTestTypeActivity activity) {
        return activity.loadingDialog;
    }

    public static int getTotalPages(WordTestTypeActivity activity) {
        return activity.totalPages;
    }

    public static CompletedAdapter getCategoryAdapter(WordTestTypeActivity activity) {
        // Returns null before setAdapter has run.
        return activity.categoryAdapter;
    }

    public static void triggerLoadPage(WordTestTypeActivity activity) {
        activity.loadPageData();
    }

    public static int getCurrentPage(WordTestTypeActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(WordTestTypeActivity activity) {
        return activity.pageSize;
    }

    public static void triggerLoadCategoryPage(WordTestTypeActivity activity) {
        activity.loadCategoryPage();
    }

    public static void triggerUsePowerPackage(WordTestTypeActivity activity) {
        activity.usePowerPackage();
    }

    public static int setPowerCount(WordTestTypeActivity activity, int powerCount) {
        // Each setter returns the value it stores, so a caller can use the assignment inside an
        // expression.
        activity.powerCount = powerCount;
        return powerCount;
    }

    public static int setTotalPages(WordTestTypeActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static boolean setPowerAvailable(WordTestTypeActivity activity, boolean powerAvailable) {
        activity.powerAvailable = powerAvailable;
        return powerAvailable;
    }

    /**
     * Stores the category list adapter; it plays the role of setCardAdapter in WordTestActivity.
     */
    public static CompletedAdapter setAdapter(WordTestTypeActivity activity, CompletedAdapter categoryAdapter) {
        activity.categoryAdapter = categoryAdapter;
        return categoryAdapter;
    }
}
