/*
 * Purchase screen for a course's exclusive service. init sets a light status bar and shows the
 * teacher's head icon and name from the "headIcon" and "name" extras. initViews requests the
 * details of the course whose id is stored in SharedPrefs under "courseId", handing the reply to
 * PayServiceCourseCallback. click either opens SelectPayChannelActivity, passing tid, sku, price
 * and courseTitle and logging a clickBuy event to StatService, or opens TeacherListActivity. The
 * static accessors let other classes read and write courseTitle and price, which click forwards.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;
import widget.compat.statusbar.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import common.util.AlertUtil;
import app.net.ApiRequest;
import app.ui.listener.PayServiceCourseCallback;
import app.util.SharedPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class PayServiceActivity extends BaseActivity {

    public CircleImageView mHeader;
    public AppCompatTextView mTeacherName;
    public CircleImageView mTeacherCircleHeader;
    public AppCompatTextView mTeacherIntro;
    public AppCompatImageView mCourseImage;
    public AppCompatTextView mCourseTitle;
    public AppCompatTextView mTotalCourse;
    public AppCompatTextView mTvPrice;
    public AppCompatTextView mCourseRule;
    public AppCompatTextView mBuyExclusiveService;

    /**
     * Dispatches on the clicked view's id; ids other than the two cases fall through and nothing
     * happens.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.buy_exclusive_service: {
                Intent intent = new Intent(this, SelectPayChannelActivity.class);
                // router is fixed to "course" for this flow.
                intent.putExtra("router", "course");
                // tid is forwarded from this activity's own intent; it is null if that extra was
                // never set.
                intent.putExtra("tid", getIntent().getStringExtra("tid"));
                // sku is the same SharedPrefs "courseId" value that initViews uses to build the
                // details URL.
                intent.putExtra("sku", SharedPrefs.getString("courseId"));
                // price and courseTitle are null until PayServiceCourseCallback sets them.
                intent.putExtra("price", price);
                intent.putExtra("courseTitle", courseTitle);
                //自定义事件
                Map<String, String> aMap = new HashMap<>();
                // The event's courseId attribute takes the intent's tid value, while courseName
                // takes the stored courseTitle.
                aMap.put("courseId", getIntent().getStringExtra("tid"));
                aMap.put("courseName", courseTitle);
                // Sends the event id "clickBuy" with a count of 1 and the attribute map; the event
                // is logged before the next screen starts.
                StatService.onEvent(this, "clickBuy", "点击购买", 1, aMap);
                startActivity(intent);
                break;
            }
            case R.id.to_teacher_list: {
                Intent intent = new Intent(this, TeacherListActivity.class);
                // The "teacherFrom" value is written to SharedPrefs before the list screen is
                // started.
                SharedPrefs.putString("teacherFrom", "coursePaid");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Static Glide options shared by all instances: disk caching for both source and transformed
     * images, center crop, no animation. init uses them for the header image.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    public String courseTitle;
    public String price;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_service;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The second argument asks for a light status bar.
        StatusBarUtils.setLightStatusBar(this, true);
        // Loads the "headIcon" extra into mHeader, which must already be bound; if the extra is
        // missing, Glide is given a null model.
        Glide.with(this).load(getIntent().getStringExtra("headIcon"))
                .apply(imageOptions)
                .into(mHeader);
        mTeacherName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void initViews() {
        String url;
        // When the network is unavailable, only a toast is shown and course details are not requested.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.error_not_found_tcp_connection, this, 1);
        } else {
            // The path is the prefix followed by the stored course id, so an id of "42" gives
            // "/api/1/course/details/42".
            url = AlertUtil.newBuilder("/api/1/course/details/").append(SharedPrefs.getString("courseId")).toString();
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            PayServiceCourseCallback onRequestListener = new PayServiceCourseCallback(this);
            // Only the URL, the empty parameter map and the callback are supplied, and get() sends
            // a GET request.
            new ApiRequest(url, params, null, null, null,
                    onRequestListener, null, null, null, null, null).get();
        }

    }

    /** PayServiceCourseCallback stores the course's name and price here for the buy click. */
    public static void setCourseTitle(PayServiceActivity activity, String courseTitle) {
        activity.courseTitle = courseTitle;
    }

    /**
     * The getters return null until the matching setter has been called.
     */
    public static String getCourseTitle(PayServiceActivity activity) {
        return activity.courseTitle;
    }

    public static void setPrice(PayServiceActivity activity, String price) {
        activity.price = price;
    }

    public static String getPrice(PayServiceActivity activity) {
        return activity.price;
    }
}
