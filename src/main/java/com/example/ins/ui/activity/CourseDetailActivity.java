/*
 * An activity that shows one course's detail page. It sends three requests (the user's charge
 * state, the course details and the course's teacher list) and hands each response to its own
 * callback object. Those callbacks write back through the static setters and getters at the
 * bottom, which hold the teacher, price, member, paid-course and daily-unlock state in public
 * fields. The intro video's frame is taken on a background thread, and every video player is
 * released on pause and destroy. The buy button passes the teacher data to PayServiceActivity and
 * stores the course id in SharedPrefs.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.CourseUnitAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.ExpandPopupWindow;
import app.ui.listener.CourseDetailCallback;
import app.ui.listener.CourseDetailDismissTask;
import app.ui.listener.CourseDetailFrameTask;
import app.ui.listener.CourseDetailTeacherCallback;
import app.ui.listener.CourseMemberCallback;
import app.ui.listener.CourseVideoIntroHandler;
import app.util.SharedPrefs;

import common.util.AlertUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CourseDetailActivity extends BaseActivity {
    public CircleImageView mCircleHeader;
    public AppCompatTextView mTeacherIntroduction;
    public AppCompatTextView mCourseTitle;
    public AppCompatTextView mTvDate;
    public AppCompatTextView mTvPrice;
    public AppCompatTextView mCourseIntroduction;
    public JCVideoPlayerStandard mVideoCourseIntroduction;
    public AppCompatTextView mCourseNum;
    public RecyclerView mRvUnit;
    public RelativeLayout mRlBottomButton;
    public AppCompatTextView mBuyExclusiveService;
    public AppCompatTextView mTvTeacherNum;
    public RelativeLayout mRlTeacher;
    public RecyclerView mRvIcon;
    public String headIcon;
    public String name;
    /**
     * One shared Glide option set for the whole class: it caches all image variants on disk,
     * centre-crops, and does not animate.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public String tid;
    public String courseId;
    public JSONArray teacherArray;
    public CourseUnitAdapter courseUnitAdapter;

    public String frameUrl;
    public long time;
    public String videoUrl;
    public int index;
    /**
     * A handler built around this activity. Static getHandler(activity) exposes it so that code
     * holding only the activity can post to it.
     */
    public Handler handler = new CourseVideoIntroHandler(this);
    public List<String> teacherIcons = new ArrayList<>();
    public RelativeLayout mRl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void initViews() {
        WeakHashMap<String, String> vipPriceParams = new WeakHashMap<>();
        CourseMemberCallback courseMemberCallback = new CourseMemberCallback(this);
        // The charge-state request runs as a GET with an empty parameter map, and
        // CourseMemberCallback receives the response. refresh() repeats this same request.
        new ApiRequest("/api/1/user/usercharge", vipPriceParams, null, null, null, courseMemberCallback, null, null, null, null, null).get();
        loadDetails();
        // The teacher list is asked for with a JSON body of {"current":1,"size":20,"keyword":""},
        // which is the first 20 entries with no keyword.
        JSONObject map = new JSONObject();
        map.put("current", 1);
        map.put("size", 20);
        map.put("keyword", "");

        WeakHashMap<String, String> params = new WeakHashMap<>();
        // The URL is the teacher-list path passed through AlertUtil.appendExtra with the key "id".
        // The same pattern builds the course-details URL in loadDetails.
        String url = AlertUtil.appendExtra(this, "id", AlertUtil.newBuilder("/api/1/live/teach/list/"));
        String jsonString = map.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        CourseDetailTeacherCallback callback = new CourseDetailTeacherCallback(this);
        // Unlike loadDetails, this request checks for no network and takes an empty parameter map,
        // not one made from loadingDialog. The JSON body goes as the request body of a POST.
        ApiRequest request = new ApiRequest(url, params, null, null, null, callback, null, null, body, null, null);
        request.post();
    }

    /**
     * Without a network only the no-internet message is shown and nothing is sent. The params come
     * from loadingDialog, so loadingDialog must already be assigned.
     */
    public void loadDetails() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.no_internet, this, 1);
        } else {
            String url = AlertUtil.appendExtra(this, "id", AlertUtil.newBuilder("/api/1/course/details/"));
            WeakHashMap<String, String> params = AlertUtil.createParams(loadingDialog);
            CourseDetailCallback callback = new CourseDetailCallback(this);
            ApiRequest apiRequest = new ApiRequest(url, params, null, null, null, callback,
                    null, null, null, null, null);
            apiRequest.get();
        }
    }

    /**
     * Shows ExpandPopupWindow pinned to the top of mRl. It then posts CourseDetailDismissTask on
     * AppUtils' shared handler to run 2000 ms later with that same window.
     */
    public final void showPopupWindow() {
        ExpandPopupWindow popupWindow = new ExpandPopupWindow(this);
        popupWindow.showAtLocation(mRl, Gravity.TOP, 0, 0);
        AppUtils.getHandler().postDelayed(new CourseDetailDismissTask(this, popupWindow), 2000);
    }

    /**
     * Only the exclusive-service button is handled here; a click from any other view id does
     * nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_exclusive_service:
                Intent intent = new Intent(this, PayServiceActivity.class);
                intent.putExtra("headIcon", headIcon);
                intent.putExtra("name", name);
                intent.putExtra("tid", tid);
                // The course id goes through SharedPrefs, not the intent. Only headIcon, name and
                // tid travel as extras, and any of them is null if the callbacks have not set it
                // yet.
                SharedPrefs.putString("courseId", courseId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static, so it releases every JC player, not only
        // mVideoCourseIntroduction.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause as well stops the intro video whenever the page leaves the
        // foreground, not only when it is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    public final void extractFrame(final String url) {
        // Each call starts a fresh thread, so calling it twice for the same URL runs the
        // extraction twice.
        new Thread(new CourseDetailFrameTask(this, url)).start();
    }

    /**
     * What the callbacks store and read: the member state and the paid courses of
     * user/usercharge, the course's price, and the units unlocked by the daily unlock.
     */
    public int memberStatus;
    public long memberEndTime;
    public List<String> paidCourses = new ArrayList<>();
    public JSONArray dailyUnlocks = new JSONArray();
    public String price;

    /** Asks again for the member state and the course, as after a daily unlock. */
    public void refresh() {
        // Repeats the first two steps of initViews. The teacher list is not requested again.
        new ApiRequest("/api/1/user/usercharge", new WeakHashMap<>(), null, null, null, new CourseMemberCallback(this), null, null, null, null, null).get();
        loadDetails();
    }

    /**
     * The static accessors below take the activity as an explicit argument and read or write its
     * public fields directly.
     */
    public static LoadingDialog getProgressDialog(CourseDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static void setCourseId(CourseDetailActivity activity, String courseId) {
        activity.courseId = courseId;
    }

    public static String getCourseId(CourseDetailActivity activity) {
        return activity.courseId;
    }

    public static void setTeacherId(CourseDetailActivity activity, String tid) {
        activity.tid = tid;
    }

    public static void setTeacherHeadIcon(CourseDetailActivity activity, String headIcon) {
        activity.headIcon = headIcon;
    }

    public static String getTeacherHeadIcon(CourseDetailActivity activity) {
        return activity.headIcon;
    }

    public static void setTeacherName(CourseDetailActivity activity, String name) {
        activity.name = name;
    }

    /** The line under the teacher's picture: the teacher's name. */
    public static String getTeacherName(CourseDetailActivity activity) {
        return activity.name;
    }

    public static void setPrice(CourseDetailActivity activity, String price) {
        activity.price = price;
    }

    public static String getPrice(CourseDetailActivity activity) {
        return activity.price;
    }

    public static void setMemberStatus(CourseDetailActivity activity, int memberStatus) {
        activity.memberStatus = memberStatus;
    }

    public static int getMemberStatus(CourseDetailActivity activity) {
        return activity.memberStatus;
    }

    public static void setMemberEndTime(CourseDetailActivity activity, long memberEndTime) {
        activity.memberEndTime = memberEndTime;
    }

    public static long getMemberEndTime(CourseDetailActivity activity) {
        return activity.memberEndTime;
    }

    public static void addPaidCourse(CourseDetailActivity activity, String courseId) {
        activity.paidCourses.add(courseId);
    }

    /** This course's id once it is among the paid courses, else null. */
    public static String getPaidCourseId(CourseDetailActivity activity) {
        // Example: with paidCourses ["12","34"], a courseId of "34" returns "34" and a courseId of
        // "56" returns null. Duplicates in the list do not change the result.
        return activity.paidCourses.contains(activity.courseId) ? activity.courseId : null;
    }

    /** Today's unlocked units; the unit list, if it is built already, offers the unlock by them. */
    public static void setDailyUnlocks(CourseDetailActivity activity, JSONArray dailyUnlocks) {
        // The field is always replaced. The adapter's units are swapped only when an adapter
        // exists, and no notify call is made here.
        activity.dailyUnlocks = dailyUnlocks;
        if (activity.courseUnitAdapter != null) {
            activity.courseUnitAdapter.units = dailyUnlocks;
        }
    }

    public static JSONArray getUnlockInfo(CourseDetailActivity activity) {
        return activity.dailyUnlocks;
    }

    /** The course is open to the user (a member, or it is paid): nothing is left to buy here. */
    public static void refreshMemberState(CourseDetailActivity activity) {
        // This method only hides the bottom button bar; nothing in this class makes it visible
        // again.
        activity.mRlBottomButton.setVisibility(View.GONE);
    }

    /** The intro video: played from path, with a frame of it as its picture meanwhile. */
    public static void setVideoResource(CourseDetailActivity activity, String path) {
        // The URL is kept in videoUrl before extractFrame starts the background frame thread for
        // the same path.
        activity.videoUrl = path;
        activity.extractFrame(path);
    }

    public static void setUnitAdapter(CourseDetailActivity activity, CourseUnitAdapter adapter) {
        // Only stores the adapter. It does not attach it to mRvUnit, and any daily unlocks set
        // earlier are not copied into it here.
        activity.courseUnitAdapter = adapter;
    }

    public static CourseUnitAdapter getUnitAdapter(CourseDetailActivity activity) {
        return activity.courseUnitAdapter;
    }

    public static List<String> getTeacherIcons(CourseDetailActivity activity) {
        return activity.teacherIcons;
    }

    public static Handler getHandler(CourseDetailActivity activity) {
        return activity.handler;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This loading dialog is the one that request params are created from.
        loadingDialog = new LoadingDialog(this, "", R.style.progressDialog);
        // The unit list scrolls vertically and is not reversed. Each call to init adds another
        // DataSourceHolder decoration with the argument 20.
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRvUnit.setLayoutManager(manager);
        mRvUnit.addItemDecoration(new DataSourceHolder(20));
    }
}
