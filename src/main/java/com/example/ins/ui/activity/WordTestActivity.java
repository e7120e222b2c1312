/*
 * Shows a paged list of word test papers for the category whose id arrives as the intent extra
 * "categoryId", along with the user's name, avatar and power counter. init wires up the views,
 * loads the avatar and registers with EventBus. initViews posts the first page request and a
 * membership query, and onResume asks for energy data each time the screen comes back.
 * Pull-to-refresh and load-more reset or advance currentPage and pageSize, then post a runnable to
 * AppUtils.getHandler() after a delay. The static helpers at the end let outside handler classes
 * read and write this activity's fields, and a PowerEvent becomes message 1 on powerHandler.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import app.speech.PowerEvent;
import app.ui.adapter.ExerciseCardAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.ActionDialog;
import app.ui.dialog2.OptionDialog;
import app.ui.dialog2.SimpleDialog;
import app.ui.listener.EnergyResponseHandler;
import app.ui.listener.WordTestDismissListener;
import app.ui.listener.WordTestLoadHandler;
import app.ui.listener.WordTestPageRunnable;
import app.ui.listener.WordTestActivityPowerCallback;
import app.ui.listener.WordTestRefreshRunnable;
import app.ui.listener.WordTestResponseHandler;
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

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import widget.compat.statusbar.StatusBarUtils;

/**
 * Lists the word test papers of one category, with pull-to-refresh and paging through onLoadMoreRequested(). Power
 * events are received here and handed to powerHandler, which updates the counter.
 */
public class WordTestActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Items per page, sent as "size" in each page request; it starts at 20 and onRefresh changes
     * it to 10, so requests after a refresh ask for 10 items per page.
     */
    public int pageSize = 20;
    /**
     * One-based page number, sent as "current"; onRefresh resets it to 1 and onLoadMoreRequested
     * adds 1 before its delayed runnable runs.
     */
    public int currentPage = 1;
    /**
     * Written only through setCategoryId; the request paths in this class read the id from the
     * intent extra, not from this field.
     */
    public String categoryId;
    /**
     * Written only through setTotalPages and read through getTotalPages; nothing in this class
     * changes it directly.
     */
    public int totalPages;
    /**
     * Shown in mTvPower as the count over 10; PowerHandler adds one for each message 1 it handles.
     */
    public int powerCount = 0;
    public ExerciseCardAdapter cardAdapter;
    /**
     * Shared by every instance: Glide caches all image variants on disk, crops the image to fill
     * the circle and skips the fade animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Holds the dialog opened by click when both availability flags are true; each such click
     * replaces it with a new dialog.
     */
    public OptionDialog powerUseDialog;

    // 用户信息
    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvUserName;
    public AppCompatTextView mTvPower;
    public AppCompatTextView mTvPowerRenew;
    // 刷新内容显示
    public SwipeRefreshLayout mRefreshWordTest;
    public RecyclerView mRvWordTest;

    /**
     * Created during field initialisation, so the no-argument Handler constructor binds it to the
     * looper of the thread constructing the activity, which for an activity is the main thread.
     */
    public final PowerHandler powerHandler = new PowerHandler(this);

    // Updates the power counter on the main thread when a power event arrives
    private static class PowerHandler extends Handler {
        /**
         * Weak so that a pending message does not keep a finished activity in memory;
         * handleMessage does nothing once the referent has been cleared.
         */
        public final WeakReference<WordTestActivity> activityRef;

        public PowerHandler(WordTestActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WordTestActivity activity = activityRef.get();
            if (activity != null) {
                // Only what == 1, the value onPower sends, is acted on; any other message is
                // ignored.
                if (msg.what == 1) {
                    // getCardAdapter returns the cardAdapter field as it currently stands, which
                    // is whatever setCardAdapter last stored.
                    getCardAdapter(activity).position++;
                    ++activity.powerCount;
                    // Example: powerCount 3 becomes 4 on the line above, so the label reads
                    // "4/10"; the 10 is a fixed literal and is not tied to any field.
                    activity.mTvPower.setText(getPowerCount(activity) + "/10");
                    getCardAdapter(activity).useAd = true;
                    SimpleDialog simpleDialog = new SimpleDialog(activity, R.style.sticker_dialog);
                    simpleDialog.show();
                }
            }
        }
    }

    /**
     * Set to true only by the usercharge reply in initViews when membership has not yet ended;
     * nothing in this class sets it back to false.
     */
    public boolean memberActive = false;
    /**
     * Written only through setPowerAvailable; click needs both this flag and memberActive to be
     * true before it opens powerUseDialog.
     */
    public boolean powerAvailable = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_word_test;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        //设置loading对话框
        loadingDialog = new LoadingDialog(this, "", R.style.progress_loading);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Keep the two calls balanced.
        EventBus.getDefault().register(this);
        // Name and avatar come from saved preferences, not from a request; Glide ties the avatar
        // load to this activity's lifecycle and shows photo_him while it loads.
        String userName = SharedPrefs.getString("username");
        String userHeaderString = SharedPrefs.getString("userHeader");
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(userHeaderString)
                .placeholder(R.mipmap.photo_him);
        builder.apply(requestOptions).into(mCircleHeader);
        mTvUserName.setText(userName);
        mRefreshWordTest.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales in as it appears and comes to rest 100 px below the top edge.
        mRefreshWordTest.setProgressViewOffset(true, 0, 100);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvWordTest.setLayoutManager(LayoutManager);
        mRvWordTest.addItemDecoration(new DataSourceHolder(40));
        // A swipe-down gesture calls onRefresh on this activity.
        mRefreshWordTest.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The page request is sent first and does not depend on the membership query below, so the
        // two replies can arrive in either order.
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
                            // memberEndTime all throw inside this try and are only printed, which
                            // leaves memberActive unchanged.
                            JSONObject json = JSON.parseObject(result);
                            JSONObject data = json.getJSONObject("data");
                            String memberEndTimeString = data.getString("memberEndTime");
                            long memberEndTime;
                            // A null or whitespace-only memberEndTime counts as 0, and the current
                            // time is never below 0, so membership stays off.
                            if (memberEndTimeString != null && !TextUtils.isEmpty(memberEndTimeString.trim())) {
                                memberEndTime = Long.parseLong(memberEndTimeString);
                            } else {
                                memberEndTime = 0;
                            }
                            // Both values are in seconds since the epoch. For example, a current
                            // time of 1000 with memberEndTime 1500 sets the flag, while equal
                            // values do not.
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
            // A duration of 1 is Toast.LENGTH_LONG; no membership request is sent when there is no
            // network.
            Toast.makeText(this, getString(R.string.requestfail), 1).show();
        }
    }

    /**
     * Same path and body as loadCategoryPage. This one checks the network first and hands the reply
     * to WordTestResponseHandler.
     */
    public final void loadPageData() {
        if (AppUtils.isNetworkAvailable(this)) {
            JSONObject json = new JSONObject();
            // Example body for the first load: {"current":1,"size":20,"keyword":""}.
            json.put("current", currentPage);
            json.put("size", pageSize);
            json.put("keyword", "");
            WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
            String contentType = "application/json;charset=UTF-8";
            // The category id is read from the launching intent on every call; if the extra is
            // absent, string concatenation ends the path in "null".
            String str = "/api/1/word/paper/page/" + getIntent().getStringExtra("categoryId");
            MediaType mediaType = MediaType.parse(contentType);
            String jsonString = json.toString();
            // RequestBody.create encodes the text with the charset named in the media type, which
            // is UTF-8 here.
            RequestBody requestBody = RequestBody.create(mediaType, jsonString);
            WordTestResponseHandler handler = new WordTestResponseHandler(this);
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
     * Same request as loadPageData, without the network check, with WordTestLoadHandler handling
     * the reply.
     */
    public final void loadCategoryPage() {
        // currentPage and pageSize are read when this method runs, so any values changed by
        // onRefresh or onLoadMoreRequested are the ones sent.
        JSONObject json = new JSONObject();
        json.put("current", currentPage);
        json.put("size", pageSize);
        json.put("keyword", "");
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        String contentType = "application/json;charset=UTF-8";
        String str = "/api/1/word/paper/page/" + getIntent().getStringExtra("categoryId");
        MediaType mediaType = MediaType.parse(contentType);
        String jsonString = json.toString();
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);
        WordTestLoadHandler handler = new WordTestLoadHandler(this);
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
        // The page number advances immediately. The load itself runs 1 s later on AppUtils.getHandler().
        currentPage++;
        Handler handler = AppUtils.getHandler();
        // A new runnable is posted for each call, so two quick load-more requests advance the page
        // by 2 and post two runnables.
        handler.postDelayed(new WordTestPageRunnable(this), 1000);
    }

    @Override
    public void onRefresh() {
        // The spinner is shown here, and this method never clears it.
        mRefreshWordTest.setRefreshing(true);
        currentPage = 1;
        // From here on, page bodies look like {"current":1,"size":10,"keyword":""}, since nothing
        // in this class sets the size back to 20.
        pageSize = 10;
        Handler handler = AppUtils.getHandler();
        // Waits 2 s, twice the load-more delay, before the refresh runnable runs.
        handler.postDelayed(new WordTestRefreshRunnable(this), 2000);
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
                powerUseDialog = new OptionDialog(this, R.style.sticker_dialog, new WordTestDismissListener(this));
                powerUseDialog.show();
            } else {
                Toast.makeText(this, "电量包不可用", 0).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init, so energy data is requested
        // again each time the screen returns.
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        EnergyResponseHandler responseHandler = new EnergyResponseHandler(this);
        ApiRequest request = new ApiRequest("/api/1/user/energy",
                paramMap,
                null,
                null,
                null,
                responseHandler,
                null,
                null,
                null,
                null,
                null);
        request.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call, the default EventBus would keep a strong reference to the activity
        // and keep delivering PowerEvents to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the main thread; the event's contents are not read, only its
     * arrival matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPower(final PowerEvent ev) {
        // Routing through powerHandler makes the update run from the message queue, behind its
        // weak-reference check.
        powerHandler.sendEmptyMessage(1);
    }

    /**
     * Has no request body. The reply is handled by WordTestActivityPowerCallback.
     */
    public final void usePowerPackage() {
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        WordTestActivityPowerCallback callback2 = new WordTestActivityPowerCallback(this);
        ApiRequest request = new ApiRequest("/api/1/user/energy/use-package",
                paramMap,
                null,
                null,
                null,
                callback2,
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
    public static ExerciseCardAdapter getCardAdapter(WordTestActivity activity) {
        // Returns null until setCardAdapter has run.
        return activity.cardAdapter;
    }

    public static int getPowerCount(WordTestActivity activity) {
        return activity.powerCount;
    }

    public static void triggerUsePowerPackage(WordTestActivity activity) {
        activity.usePowerPackage();
    }

    public static int incrementPowerCount(WordTestActivity activity) {
        // Post-increment returns the count before adding one; for example, a count of 4 returns 4
        // and leaves 5.
        return activity.powerCount++;
    }

    public static String getCategoryId(WordTestActivity activity) {
        return activity.categoryId;
    }

    public static LoadingDialog getProgressDialog(WordTestActivity activity) {
        return activity.loadingDialog;
    }

    public static int getTotalPages(WordTestActivity activity) {
        return activity.totalPages;
    }

    public static void triggerLoadPage(WordTestActivity activity) {
        activity.loadPageData();
    }

    public static int getCurrentPage(WordTestActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(WordTestActivity activity) {
        return activity.pageSize;
    }

    public static void triggerLoadCategoryPage(WordTestActivity activity) {
        activity.loadCategoryPage();
    }

    public static ExerciseCardAdapter setCardAdapter(WordTestActivity activity, ExerciseCardAdapter cardAdapter) {
        // Each setter returns the value it stores, so a caller can use the assignment inside an
        // expression.
        activity.cardAdapter = cardAdapter;
        return cardAdapter;
    }

    public static int setTotalPages(WordTestActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int setPowerCount(WordTestActivity activity, int powerCount) {
        activity.powerCount = powerCount;
        return powerCount;
    }

    public static String setCategoryId(WordTestActivity activity, String categoryId) {
        activity.categoryId = categoryId;
        return categoryId;
    }

    public static boolean setPowerAvailable(WordTestActivity activity, boolean powerAvailable) {
        activity.powerAvailable = powerAvailable;
        return powerAvailable;
    }
}
