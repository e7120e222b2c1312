/*
 * Loads one teacher's profile and lets the user act on that teacher. When the network is
 * available, initViews sends a GET for the teacher path, and TeacherDetailCallback handles the
 * reply. The static getters and setters give outside code the loading dialog and the tid, headIcon
 * and name fields. selectTeacher runs from the select button and branches on the "teacherFrom"
 * preference: "coursePaid" opens PayServiceActivity with the stored fields, and "bind" posts the
 * intent's tid as JSON with TeacherDetailFollowCallback.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.listener.TeacherDetailCallback;
import app.ui.listener.TeacherDetailFollowCallback;
import app.util.SharedPrefs;
import common.util.AlertUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class TeacherDetailActivity extends BaseActivity {

    public CircleImageView mCircleImageTeacher;
    public AppCompatTextView mTvName;
    public AppCompatImageView mImageGenderMan;
    public AppCompatImageView mImageGenderWoman;
    public AppCompatTextView mTvFrom;
    public AppCompatTextView mTvDegree;
    public AppCompatTextView mTvGraduateSchool;
    public AppCompatTextView mTvMotherTongue;
    public AppCompatTextView mTvOtherLanguage;
    public AppCompatTextView mWebHomePage;
    public AppCompatTextView mTvSelfIntroduction;

    /**
     * Shared Glide options: cache all variants on disk, center-crop the image and skip the load
     * animation.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop().dontAnimate();
    /**
     * tid, headIcon and name start null and are filled only through the static setters.
     * selectTeacher reads them when opening the payment screen.
     */
    public String tid;
    public String headIcon;
    public String name;

    @Override
    public int getLayoutResId() {
        return 2131492978;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog must exist before initViews calls show on it; getProgressDialog exposes it to
        // code outside this class.
        loadingDialog = new LoadingDialog(this, "", 2131820779);
    }

    @Override
    public void initViews() {

        // When the network is unavailable, only an alert shows. No request is sent and the loading dialog
        // is never shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
        } else {
            loadingDialog.show();
            // The parameter map stays empty. The URL is built by AlertUtil.appendExtra from the
            // "/api/1/app/teacher/" prefix and the "tid" key.
            WeakHashMap params = new WeakHashMap<>();
            String url = AlertUtil.appendExtra(TeacherDetailActivity.this, "tid", new StringBuilder().append("/api/1/app/teacher/"));


            // Only the URL, the empty params and the callback are supplied; every other ApiRequest
            // argument is null, and get sends the request.
            ApiRequest request = new ApiRequest(url, params, null, null, null,
                    new TeacherDetailCallback(TeacherDetailActivity.this), null, null, null, null, null);
            request.get();
        }
    }

    public void selectTeacher() {

        // Any "teacherFrom" value other than "coursePaid" or "bind" makes the button do nothing.
        if (SharedPrefs.getString("teacherFrom").equals("coursePaid")) {

            Intent intent = new Intent(this, PayServiceActivity.class);
            intent.putExtra("headIcon", headIcon);
            intent.putExtra("name", name);
            intent.putExtra("tid", tid);
            startActivity(intent);

        } else if (SharedPrefs.getString("teacherFrom").equals("bind")) {

            // The bind request uses the "tid" intent extra, not the tid field, as the "id" value.
            // For example, an extra of "42" gives the body {"id":"42"}.
            JSONObject obj = new JSONObject();
            obj.put("id", getIntent().getStringExtra("tid"));

            WeakHashMap params = new WeakHashMap<>();
            String mediaType = "application/json;charset=UTF-8";
            String requestBody = obj.toString();

            // The body carries the JSON media type with UTF-8. It is passed as the ninth
            // constructor argument, and post sends it.
            RequestBody body = RequestBody.create(MediaType.parse(mediaType), requestBody);

            ApiRequest request = new ApiRequest("/api/1/user/teacher/bindbyid", params, null, null, null,
                    new TeacherDetailFollowCallback(TeacherDetailActivity.this), null, null, body, null, null);
            request.post();

        }
    }

    // Static accessors used by the request callbacks.
    public static LoadingDialog getProgressDialog(TeacherDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static String getHeadIcon(TeacherDetailActivity activity) {
        return activity.headIcon;
    }

    public static String getName(TeacherDetailActivity activity) {
        return activity.name;
    }

    /**
     * Each setter returns its argument, so a caller can assign and use the value in one
     * expression.
     */
    public static String setTid(TeacherDetailActivity activity, String tid) {
        activity.tid = tid;
        return tid;
    }

    public static String setHeadIcon(TeacherDetailActivity activity, String headIcon) {
        activity.headIcon = headIcon;
        return headIcon;
    }

    public static String setName(TeacherDetailActivity activity, String name) {
        activity.name = name;
        return name;
    }
}
