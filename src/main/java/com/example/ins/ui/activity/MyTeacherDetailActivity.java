/*
 * Shows one teacher's profile screen. init creates a loading dialog and, when the network is up,
 * shows it and sends a GET request whose URL is built by AlertUtil.appendExtra from the activity,
 * the key "tid" and the path prefix. The response goes to a MyTeacherDetailLoadListener built with
 * this activity. The view fields are filled by MyTeacherDetailActivity_ViewBinding, and
 * getProgressDialog lets code outside the class reach the dialog.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import common.util.AlertUtil;
import app.net.ApiRequest;
import app.ui.listener.MyTeacherDetailLoadListener;
import app.ui.dialog.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.WeakHashMap;

public class MyTeacherDetailActivity extends BaseActivity {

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

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_teacher_detail;
    }

    /**
     * Shared by every instance because it is static: Glide caches both source and transformed
     * images on disk, center-crops into the target view and skips the fade-in.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop().dontAnimate();

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the network check, so progressDialog is set on both branches.
        progressDialog = new LoadingDialog(this, "", R.style.MyDialog);
        // When the network is unavailable, only a toast is shown and no request is sent.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.error_not_found_tcp_connection, this, 1);
        } else {
            progressDialog.show();
            // The path starts with "/api/1/app/teacher/", and appendExtra adds the
            // teacher-specific part from the "tid" key.
            final String url = AlertUtil.appendExtra(this, "tid", new StringBuilder("/api/1/app/teacher/"));
            // The request carries no parameters, so the map stays empty.
            WeakHashMap<String, Object> params = new WeakHashMap<>();
            MyTeacherDetailLoadListener onRequestListener = new MyTeacherDetailLoadListener(this);
            // Only the URL, the parameter map and the listener are supplied; every other
            // constructor slot is null, and get() sends the request as a GET.
            new ApiRequest(url, params, null, null, null, onRequestListener, null, null, null,
                    null, null).get();
        }
    }

    /** The loading dialog of the request in flight; its callback dismisses it. */
    public LoadingDialog progressDialog;

    /**
     * Static accessor taking the activity as an argument; it returns null until init has run.
     */
    public static LoadingDialog getProgressDialog(MyTeacherDetailActivity activity) {
        return activity.progressDialog;
    }
}
