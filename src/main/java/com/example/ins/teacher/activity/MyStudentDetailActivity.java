/*
 * Shows one student's profile. initViews fills the header image, name, origin and languages from
 * intent extras, adds an icon to the name that depends on gender, stores userId and, when online,
 * starts a GET for more data. click hands userId on to HaveClassActivity.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.net.ApiRequest;
import app.teacher.listeners.MyStudentDetailCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.base.activities.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

public class MyStudentDetailActivity extends BaseActivity {

    public CircleImageView mCircleHeader;
    public AppCompatTextView mTvStudentName;
    public AppCompatTextView mTvFrom;
    public AppCompatTextView mTvMontherTongue;
    public AppCompatTextView mTvOtherLang;
    public AppCompatTextView mTvCoursewareReocrd;
    /**
     * Shared by every instance: full disk caching, center crop and no animation when the image
     * appears.
     */
    public static final RequestOptions imageOptions =
            new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();
    /**
     * Set from the intent; used in the detail request URL and passed on by click.
     */
    public String userId;

    @Override
    public void initViews() {
        // Precondition: the activity must be started with extras that include a gender string,
        // since equals is called on that value directly.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Glide.with(this).load(bundle.getString("headIcon")).apply(imageOptions).into(mCircleHeader);
        mTvStudentName.setText(bundle.getString("name"));
        mTvFrom.setText(bundle.getString("from"));
        mTvMontherTongue.setText(bundle.getString("language"));
        mTvOtherLang.setText(bundle.getString("otherLanguage"));
        if (bundle.getString("gender").equals("1")) {
            Drawable drawable = getResources().getDrawable(2131558484);
            // setCompoundDrawables draws with the bounds already set, so the drawable is given its
            // minimum size first; otherwise its bounds are empty and nothing shows.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvStudentName.setCompoundDrawables(null, null, drawable, null);
        } else if (bundle.getString("gender").equals("2")) {
            Drawable drawable = getResources().getDrawable(2131558555);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvStudentName.setCompoundDrawables(null, null, drawable, null);
        }
        // Read before the network check, so click can still pass it on when offline.
        userId = bundle.getString("userId");
        boolean isConnected = AppUtils.isNetworkAvailable(this);
        if (!isConnected) {
            AlertUtil.showToast(this, 2131755397, this, 1);
            return;
        }
        // The headers map is empty here, unlike the list screens, which get theirs from
        // createParams.
        WeakHashMap<String, String> headers = new WeakHashMap<>();
        // The path is the student prefix, then userId, then an additional suffix.
        String url = AlertUtil.joinUrl(AlertUtil.newBuilder("/api/1/teacher/student/"), userId, "/additional");
        new ApiRequest(url, headers, null, null, null,
                new MyStudentDetailCallback(this),
                null, null, null, null, null).get();
    }

    public void click(View view) {
        switch (view.getId()) {
            case 2131296936:
                Intent intent = new Intent(this, HaveClassActivity.class);
                // It is stored under the key "userId", the same key HaveClassActivity gives to
                // appendExtra.
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131492933;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
